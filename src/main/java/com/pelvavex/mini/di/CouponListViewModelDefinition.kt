/*
 * Builds a CouponListViewModel from a CouponRepository resolved in the Koin scope passed to
 * invoke.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CouponRepository
import com.pelvavex.mini.view.coupon.viewmodel.CouponListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CouponListViewModelDefinition : (Scope, DefinitionParameters) -> CouponListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CouponListViewModel {
       return CouponListViewModel(scope.get<CouponRepository>())
    }

    companion object {
        /**
         * One shared factory object, so every registration that uses instance calls the same
         * invoke.
         */
        val instance = CouponListViewModelDefinition()
    }
}
