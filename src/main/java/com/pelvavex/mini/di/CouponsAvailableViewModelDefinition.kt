/*
 * Builds a CouponsAvailableViewModel for Koin without taking anything from the scope or parameters
 * it receives.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.coupon.viewmodel.CouponsAvailableViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CouponsAvailableViewModelDefinition : (Scope, DefinitionParameters) -> CouponsAvailableViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CouponsAvailableViewModel {
        // Every call constructs a fresh view model.
        return CouponsAvailableViewModel()
    }

    companion object {
        val instance = CouponsAvailableViewModelDefinition()
    }
}
