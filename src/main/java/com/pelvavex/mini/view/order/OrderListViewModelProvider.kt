/*
 * Supplies OrderListViewModel as a no-argument function. Each invoke resolves it through Koin's
 * getViewModel on the held lifecycle owner, with the optional qualifier and parameters.
 */
package com.pelvavex.mini.view.order

import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.view.order.viewmodel.OrderListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OrderListViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<OrderListViewModel> {
    override fun invoke(): OrderListViewModel {
        return owner.getViewModel(OrderListViewModel::class, qualifier, parameters)
    }
}
