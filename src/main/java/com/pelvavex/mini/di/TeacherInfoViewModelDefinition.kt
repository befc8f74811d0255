/*
 * Creates a TeacherInfoViewModel for Koin, wiring in the TeacherRepo resolved from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.TeacherRepo
import com.pelvavex.mini.view.teacher.viewmodel.TeacherInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin view model definition that builds a [TeacherInfoViewModel] from the scope.
 */
internal object TeacherInfoViewModelDefinition: Function2<Scope, DefinitionParameters, TeacherInfoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TeacherInfoViewModel {
        // Lookup parameters are ignored, so the only input is the repository, and a new view model
        // comes back on every call.
        return TeacherInfoViewModel(
            scope.get<TeacherRepo>()
        )
    }

}
