/*
 * Builds a CouponsUnAvailableViewModel for Koin; it needs no dependencies, so nothing is taken
 * from the scope or the definition parameters.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.coupon.viewmodel.CouponsUnAvailableViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CouponsUnAvailableViewModelDefinition : (Scope, DefinitionParameters) -> CouponsUnAvailableViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CouponsUnAvailableViewModel {
        return CouponsUnAvailableViewModel()
    }

    companion object {
        /**
         * The factory holds no state, so this single instance can back every registration.
         */
        val instance = CouponsUnAvailableViewModelDefinition()
    }
}
