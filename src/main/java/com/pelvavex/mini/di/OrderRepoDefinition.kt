/*
 * Lets Koin construct an OrderRepo by resolving an OrderApi from the scope that requests it.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.OrderApi
import com.pelvavex.mini.model.repo.OrderRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderRepoDefinition : Function2<Scope, DefinitionParameters, OrderRepo> {
	/**
	 * Parameters are ignored; every invoke yields a new OrderRepo.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): OrderRepo = OrderRepo(scope.get<OrderApi>())
}
