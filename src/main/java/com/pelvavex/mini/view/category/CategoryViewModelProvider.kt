/*
 * Wraps a Koin view model lookup as a () -> ViewModel function, so callers can get the
 * CategoryViewModel lazily from a stored owner, qualifier and parameters.
 */
package com.pelvavex.mini.view.category

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.pelvavex.mini.view.category.viewmodel.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CategoryViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> ViewModel {
    override fun invoke(): ViewModel {
        // Each call asks Koin again; nothing is cached in this object.
        return owner.getViewModel(clazz = CategoryViewModel::class, qualifier = qualifier, parameters = parameters)
    }
}
