/*
 * Creates a TeacherCourseViewModel for Koin, supplying the TeacherRepo that the scope resolves.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.TeacherRepo
import com.pelvavex.mini.view.teacher.viewmodel.TeacherCourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin view model definition that builds a [TeacherCourseViewModel] from the scope.
 */
internal object TeacherCourseViewModelDefinition: Function2<Scope, DefinitionParameters, TeacherCourseViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TeacherCourseViewModel {
        // Each invoke constructs a new instance; whether the repository is shared between view
        // models depends on how TeacherRepo is registered.
        return TeacherCourseViewModel(
            scope.get<TeacherRepo>()
        )
    }

}
