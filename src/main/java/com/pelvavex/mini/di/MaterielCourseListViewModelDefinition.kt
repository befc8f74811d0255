/*
 * Supplies a Koin definition function that constructs a MaterielCourseListViewModel using the
 * CourseRepository resolved from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.materiel.viewmodel.MaterielCourseListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MaterielCourseListViewModelDefinition : (Scope, DefinitionParameters) -> MaterielCourseListViewModel {
    /**
     * Every call yields a new view model, and the CourseRepository must already be registered
     * where this scope can see it.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): MaterielCourseListViewModel {
        return MaterielCourseListViewModel(
            scope.get<CourseRepository>()
        )
    }
}
