/*
 * Wraps Koin's getViewModel as a no-argument function. It resolves a ProvinceViewModel for the
 * given lifecycle owner, passing through the optional qualifier and parameters on every call.
 */
package com.pelvavex.mini.view.user

import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.view.user.viewmodel.ProvinceViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProvinceViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ProvinceViewModel {
    override fun invoke(): ProvinceViewModel = owner.getViewModel(qualifier, parameters)
}
