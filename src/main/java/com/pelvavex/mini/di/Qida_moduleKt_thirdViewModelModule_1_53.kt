package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.exchange.viewmodel.ExchangeListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

internal object Qida_moduleKt_thirdViewModelModule_1_53 : Lambda<ExchangeListViewModel>(2),
    Function2<Scope, DefinitionParameters, ExchangeListViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): ExchangeListViewModel {
        // Argument order must match the constructor: UserRepo first, then CourseRepository. Both
        // are resolved unqualified and fail if unregistered.
        return ExchangeListViewModel(p1.get(UserRepo::class, null, null),p1.get(CourseRepository::class, null, null))
    }
}
