package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.index.viewmodel.CourseIndexViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

internal object Qida_moduleKt_thirdViewModelModule_1_50 : Lambda<CourseIndexViewModel>(2),
    Function2<Scope, DefinitionParameters, CourseIndexViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): CourseIndexViewModel {
        // Resolves the unqualified CourseRepository from this scope, with no parameters; Koin
        // throws if none is registered.
        return CourseIndexViewModel(p1.get(CourseRepository::class, null, null))
    }
}
