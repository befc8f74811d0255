/*
 * Produces the OrderDetailsViewModel on demand as a no-argument function. Each invoke asks Koin's
 * getViewModel on the held lifecycle owner and passes the optional qualifier and parameters
 * through unchanged.
 */
package com.pelvavex.mini.view.order

import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.view.order.viewmodel.OrderDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OrderDetailsViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<OrderDetailsViewModel> {
    override fun invoke(): OrderDetailsViewModel {
        return owner.getViewModel(OrderDetailsViewModel::class, qualifier, parameters)
    }
}
