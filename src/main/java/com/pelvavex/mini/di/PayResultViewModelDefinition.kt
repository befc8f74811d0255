package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.view.order.viewmodel.PayResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin view model definition that builds a [PayResultViewModel] from the scope.
 */
internal object PayResultViewModelDefinition: Function2<Scope, DefinitionParameters, PayResultViewModel> {
    /**
     * Takes no runtime parameters. Only the OrderRepo from the scope is passed to the view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayResultViewModel {
        return PayResultViewModel(
            scope.get<OrderRepo>()
        )
    }

}
