/*
 * Creates a TeacherDetailsViewModel for Koin from the TeacherRepo found in the requesting scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.TeacherRepo
import com.pelvavex.mini.view.teacher.viewmodel.TeacherDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin view model definition that builds a [TeacherDetailsViewModel] from the scope.
 */
internal object TeacherDetailsViewModelDefinition: Function2<Scope, DefinitionParameters, TeacherDetailsViewModel> {
    /**
     * If the scope cannot resolve TeacherRepo, Koin throws here and no view model is built.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TeacherDetailsViewModel {
        return TeacherDetailsViewModel(
            scope.get<TeacherRepo>()
        )
    }

}
