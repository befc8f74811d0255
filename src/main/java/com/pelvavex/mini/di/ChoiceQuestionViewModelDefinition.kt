/*
 * Koin factory function that returns a new ChoiceQuestionViewModel on each invocation; it needs
 * nothing from the scope and ignores the parameters.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.exercise.viewmodel.ChoiceQuestionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ChoiceQuestionViewModelDefinition : Function2<Scope, DefinitionParameters, ChoiceQuestionViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChoiceQuestionViewModel {
        return ChoiceQuestionViewModel()
    }

    companion object{
        /**
         * Holds no state, so one shared object is enough.
         */
        val  instance = ChoiceQuestionViewModelDefinition()
    }
}
