/*
 * Koin definition function that builds a ShopClassifyViewModel from one scoped dependency.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.shop.viewmodel.ShopClassifyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopClassifyViewModelFactory :
    (Scope, DefinitionParameters) -> ShopClassifyViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopClassifyViewModel {
        // The constructor's parameter type picks what the scope returns, and the definition
        // parameters are ignored.
        return ShopClassifyViewModel(scope.get())
    }
}
