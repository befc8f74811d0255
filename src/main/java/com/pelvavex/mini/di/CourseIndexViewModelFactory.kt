/*
 * Koin definition function that creates a CourseIndexViewModel from the CourseRepository found in
 * the scope Koin passes in.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.index.viewmodel.CourseIndexViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

internal object CourseIndexViewModelFactory : Lambda<CourseIndexViewModel>(2),
    Function2<Scope, DefinitionParameters, CourseIndexViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CourseIndexViewModel {
        // The two nulls mean no qualifier and no injection parameters, so Koin returns the default
        // CourseRepository binding.
        return CourseIndexViewModel(scope.get(CourseRepository::class, null, null))
    }
}
