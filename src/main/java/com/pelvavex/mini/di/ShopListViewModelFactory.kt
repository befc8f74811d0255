/*
 * Koin definition function that builds a ShopListViewModel from one scoped dependency.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.shop.viewmodel.ShopListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopListViewModelFactory:
    (Scope, DefinitionParameters) -> ShopListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopListViewModel {
        // The constructor's parameter type decides what Koin fetches, and the definition
        // parameters stay unused.
        return ShopListViewModel(scope.get())
    }
}
