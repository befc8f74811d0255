/*
 * Supplies a Koin definition function that builds a CourseMaterielDetailViewModel around the
 * CourseRepository found in the resolving scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.course.viewmodel.CourseMaterielDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CourseMaterielDetailViewModelDefinition : (Scope, DefinitionParameters) -> CourseMaterielDetailViewModel {
    /**
     * The repository comes from scope.get, so a CourseRepository definition must be reachable from
     * this scope for the call to succeed.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): CourseMaterielDetailViewModel {
        return CourseMaterielDetailViewModel(
                scope.get<CourseRepository>()
        )
    }

}
