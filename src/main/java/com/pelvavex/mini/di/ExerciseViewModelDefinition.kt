/*
 * Koin factory function for ExerciseViewModel that builds a fresh instance per invocation, with
 * its only dependency looked up in the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.exercise.viewmodel.ExerciseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ExerciseViewModelDefinition : Function2<Scope, DefinitionParameters, ExerciseViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : ExerciseViewModel {
        // The requested type comes from the constructor parameter; parameters is never read.
        return ExerciseViewModel(scope.get())
    }

    companion object {
        val instance = ExerciseViewModelDefinition()
    }

}
