package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.exchange.viewmodel.CourseExchangeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

internal object Qida_moduleKt_thirdViewModelModule_1_52 : Lambda<CourseExchangeViewModel>(2),
    Function2<Scope, DefinitionParameters, CourseExchangeViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): CourseExchangeViewModel {
        // Needs the unqualified UserRepo definition from the scope; a missing registration makes
        // this factory throw when called.
        return CourseExchangeViewModel(p1.get(UserRepo::class, null, null))
    }
}
