/*
 * Builds a TransitionViewModel from a UserRepo resolved in the Koin scope passed to invoke.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.transition.viewmodel.TransitionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class TransitionViewModelDefinition : (Scope, DefinitionParameters) -> TransitionViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TransitionViewModel {
       return TransitionViewModel(scope.get(UserRepo::class.java))
    }

    companion object {
        /**
         * The class has no fields, so this one shared instance can serve every registration.
         */
        val instance = TransitionViewModelDefinition()
    }
}
