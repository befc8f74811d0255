/*
 * Koin definition function that builds a ShopViewModel from two dependencies in the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.shop.viewmodel.ShopViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopViewModelFactory:
    (Scope, DefinitionParameters) -> ShopViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopViewModel {
        // Each get call resolves on its own, using the type of the constructor parameter it fills.
        return ShopViewModel(scope.get(), scope.get())
    }
}
