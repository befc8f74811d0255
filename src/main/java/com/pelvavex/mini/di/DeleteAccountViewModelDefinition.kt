/*
 * Builds a DeleteAccountViewModel from a CourseRepository resolved in the Koin scope it receives.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.setting.viewmodel.DeleteAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DeleteAccountViewModelDefinition : (Scope, DefinitionParameters) -> DeleteAccountViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteAccountViewModel {
       // The lookup is by Java class, so the scope must hold a CourseRepository binding for
       // resolution to succeed.
       return DeleteAccountViewModel(scope.get(CourseRepository::class.java))
    }

    companion object {
        val instance = DeleteAccountViewModelDefinition()
    }
}
