/*
 * Builds a MyCouponViewModel that needs no dependencies, so nothing is read from the Koin scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.coupon.viewmodel.MyCouponViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class MyCouponViewModelDefinition : (Scope, DefinitionParameters) -> MyCouponViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyCouponViewModel {
        return MyCouponViewModel()
    }

    companion object {
        /**
         * A single shared factory object for registrations to reuse.
         */
        val instance = MyCouponViewModelDefinition()
    }
}
