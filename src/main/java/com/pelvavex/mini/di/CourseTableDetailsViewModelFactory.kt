/*
 * Koin definition function whose invoke builds a CourseTableDetailsViewModel; the Lambda arity of
 * 2 matches the scope and parameters arguments.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

internal object CourseTableDetailsViewModelFactory : Lambda<CourseTableDetailsViewModel>(2),
    Function2<Scope, DefinitionParameters, CourseTableDetailsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CourseTableDetailsViewModel {
        // CourseRepository is resolved from the scope on every invocation, by class with no
        // qualifier.
        return CourseTableDetailsViewModel(scope.get(CourseRepository::class, null, null))
    }
}
