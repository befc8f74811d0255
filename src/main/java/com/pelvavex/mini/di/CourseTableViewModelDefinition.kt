/*
 * Supplies a Koin definition function that builds a CourseTableViewModel wired to the
 * CourseRepository held by the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.course.viewmodel.CourseTableViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CourseTableViewModelDefinition : (Scope, DefinitionParameters) -> CourseTableViewModel {
    /**
     * A new view model is created on every call, while the repository instance is whatever the
     * scope hands back.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): CourseTableViewModel {
        return CourseTableViewModel(
                scope.get<CourseRepository>()
        )
    }

}
