/*
 * Builds a BindTeacherViewModel from a UserRepo resolved in the Koin scope it is given.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.setting.viewmodel.BindTeacherViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class BindTeacherViewModelDefinition : (Scope, DefinitionParameters) -> BindTeacherViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BindTeacherViewModel {
       // The repository is looked up by its Java class, so the scope must bind UserRepo.
       return BindTeacherViewModel(scope.get(UserRepo::class.java))
    }

    companion object {
        val instance = BindTeacherViewModelDefinition()
    }
}
