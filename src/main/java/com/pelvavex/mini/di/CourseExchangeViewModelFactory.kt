/*
 * Koin definition function that builds a CourseExchangeViewModel each time Koin invokes it with a
 * scope and definition parameters.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.exchange.viewmodel.CourseExchangeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

internal object CourseExchangeViewModelFactory : Lambda<CourseExchangeViewModel>(2),
    Function2<Scope, DefinitionParameters, CourseExchangeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CourseExchangeViewModel {
        // Looks up UserRepo by class only, with no qualifier and no parameters, so the unnamed
        // definition is the one injected.
        return CourseExchangeViewModel(scope.get(UserRepo::class, null, null))
    }
}
