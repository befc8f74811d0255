/*
 * Builds an OrderDetailsViewModel for Koin by pulling the order and logistics repositories out of
 * the requesting scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.model.repo.LogisticsRepository
import com.pelvavex.mini.view.order.viewmodel.OrderDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin view model definition that builds an [OrderDetailsViewModel] from the scope.
 */
internal object OrderDetailsViewModelDefinition: Function2<Scope, DefinitionParameters, OrderDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderDetailsViewModel {
        // Arguments resolve left to right, so a missing OrderRepo definition makes Koin throw
        // before LogisticsRepository is looked up, and no view model is built.
        return OrderDetailsViewModel(
            scope.get<OrderRepo>(),
            scope.get<LogisticsRepository>()
        )
    }

}
