/*
 * Supplies a CatalogViewModel scoped to the given lifecycle owner through Koin's getViewModel,
 * passing on the optional qualifier and parameters each time it is invoked.
 */
package com.pelvavex.mini.view.book

import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.view.book.viewmodel.CatalogViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CatalogViewModelProvider (private val owner: LifecycleOwner, private val qualifier: Qualifier? = null, private val parameters: ParametersDefinition? = null) :
    () -> CatalogViewModel {
    override fun invoke() = (owner.getViewModel(CatalogViewModel::class,qualifier,parameters))
}
