/*
 * Koin definition function that builds a ShopSearchViewModel, taking its only dependency from the
 * scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.shop.viewmodel.ShopSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// 商城搜索
internal object ShopSearchViewModelFactory :
    (Scope, DefinitionParameters) -> ShopSearchViewModel {
    /**
     * The repository is looked up by type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopSearchViewModel {
        // The definition parameters are never read, so every call depends only on what the scope
        // holds.
        return ShopSearchViewModel(scope.get())
    }
}
