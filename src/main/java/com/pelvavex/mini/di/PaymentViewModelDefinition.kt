/*
 * Assembles a PaymentViewModel for Koin from four repositories, each resolved from the scope that
 * requests the view model.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CouponRepository
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.order.viewmodel.PaymentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin view model definition that builds a [PaymentViewModel] from the scope.
 */
internal object PaymentViewModelDefinition: Function2<Scope, DefinitionParameters, PaymentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentViewModel {
        // Arguments are positional and must follow PaymentViewModel's parameter order; all four
        // lookups run on every invoke, and the first unresolved type makes Koin throw.
        return PaymentViewModel(
            scope.get<OrderRepo>(),
            scope.get<CouponRepository>(),
            scope.get<CourseRepository>(),
            scope.get<UserRepo>()
        )
    }

}
