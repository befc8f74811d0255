/*
 * Koin definition function that creates a MyOrderViewModel wired to OrderRepo.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.view.order.viewmodel.MyOrderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

internal object MyOrderViewModelFactory : Lambda<MyOrderViewModel>(2),
    Function2<Scope, DefinitionParameters, MyOrderViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MyOrderViewModel {
        // OrderRepo is fetched by class with a null qualifier and null parameters, so Koin picks
        // its unqualified definition.
        return MyOrderViewModel(scope.get(OrderRepo::class, null, null))
    }
}
