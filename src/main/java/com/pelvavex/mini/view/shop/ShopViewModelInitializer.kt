/*
 * Wraps Koin's getViewModel in a no-argument function, so the ShopViewModel for the stored owner
 * is resolved only when the function is invoked.
 */
package com.pelvavex.mini.view.shop

import androidx.lifecycle.LifecycleOwner

import com.pelvavex.mini.view.shop.viewmodel.ShopViewModel

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazily resolves the [ShopViewModel] from Koin for the given lifecycle owner.
 */
class ShopViewModelInitializer(private val owner: LifecycleOwner, private val qualifier: Qualifier?,
                               private val parameters: ParametersDefinition?
) : Function0<ShopViewModel> {
    override fun invoke(): ShopViewModel {
        // The nullable qualifier and parameters are passed on to Koin as they are.
        return owner.getViewModel(ShopViewModel::class, qualifier, parameters)
    }
}
