/*
 * Builds a FeedbackViewModel each time Koin invokes it, passing one dependency resolved from the
 * scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.feedback.viewmodel.FeedbackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedbackViewModelDefinition : (Scope, DefinitionParameters) -> FeedbackViewModel {
    override operator fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FeedbackViewModel {
        // The generic type of get() is inferred from the constructor parameter, and
        // parametersHolder is left unused.
        return FeedbackViewModel(scope.get())
    }
}
