/*
 * Builds a StudyCenterViewModel from a UserRepo resolved in the Koin scope passed to invoke.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.setting.viewmodel.StudyCenterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class StudyCenterViewModelDefinition : (Scope, DefinitionParameters) -> StudyCenterViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StudyCenterViewModel {
       // Resolved by Java class, so it receives whatever the scope binds to UserRepo.
       return StudyCenterViewModel(scope.get(UserRepo::class.java))
    }

    companion object {
        val instance = StudyCenterViewModelDefinition()
    }
}
