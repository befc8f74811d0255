/*
 * Koin definition function for OrderListViewModel, taking its OrderRepo from the scope Koin
 * supplies at creation time.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.view.order.viewmodel.OrderListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

internal object OrderListViewModelFactory : Lambda<OrderListViewModel>(2),
    Function2<Scope, DefinitionParameters, OrderListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): OrderListViewModel {
        // Each invocation makes a fresh get call, so a new view model is built around whatever
        // OrderRepo instance the scope returns.
        return OrderListViewModel(scope.get(OrderRepo::class, null, null))
    }
}
