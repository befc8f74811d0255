/*
 * Builds a CouponViewModel that needs no dependencies, so nothing is read from the Koin scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.coupon.viewmodel.CouponViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CouponViewModelDefinition : (Scope, DefinitionParameters) -> CouponViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CouponViewModel {
       return CouponViewModel()
    }

    companion object {
        /**
         * The class has no fields, so one shared instance can serve every caller.
         */
        val instance = CouponViewModelDefinition()
    }
}
