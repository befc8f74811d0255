/*
 * Wraps the fetching of a PaymentViewModel as a plain function value. Each invoke asks Koin for
 * the view model tied to the given lifecycle owner and passes along the optional qualifier and
 * parameter supplier.
 */
package com.pelvavex.mini.view.order

import androidx.lifecycle.LifecycleOwner

import com.pelvavex.mini.view.order.viewmodel.PaymentViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * viewModel
 */
class PaymentViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> PaymentViewModel {
    override fun invoke(): PaymentViewModel {
        return owner.getViewModel<PaymentViewModel>(PaymentViewModel::class, qualifier, parameters)
    }
}
