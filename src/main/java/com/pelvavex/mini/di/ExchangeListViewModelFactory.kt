/*
 * Koin definition function that assembles an ExchangeListViewModel from two repositories, both
 * taken from the same scope Koin passes in.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.exchange.viewmodel.ExchangeListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

internal object ExchangeListViewModelFactory : Lambda<ExchangeListViewModel>(2),
    Function2<Scope, DefinitionParameters, ExchangeListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ExchangeListViewModel {
        // Arguments follow the constructor order, UserRepo then CourseRepository, and both lookups
        // use no qualifier and no parameters.
        return ExchangeListViewModel(scope.get(UserRepo::class, null, null),scope.get(CourseRepository::class, null, null))
    }
}
