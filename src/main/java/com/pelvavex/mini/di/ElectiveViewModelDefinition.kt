/*
 * Builds an ElectiveViewModel from a CartRepository and a CouponRepository, both resolved from the
 * Koin scope it receives.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CartRepository
import com.pelvavex.mini.model.repo.CouponRepository
import com.pelvavex.mini.view.elective.viewmodel.ElectiveViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ElectiveViewModelDefinition : (Scope, DefinitionParameters) -> ElectiveViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ElectiveViewModel {
        // Arguments are positional: cart repository first, coupon repository second, matching the
        // constructor's order; each is looked up by its Java class.
        return ElectiveViewModel(
            scope.get(CartRepository::class.java),
            scope.get(CouponRepository::class.java)
        )
    }

    companion object {
        val instance = ElectiveViewModelDefinition()
    }
}
