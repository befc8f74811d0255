/*
 * Creates a new WriteOpinionViewModel on each call, resolving its one constructor dependency from
 * the Koin scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.feedback.model.WriteOpinionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WriteOpinionViewModelDefinition : (Scope, DefinitionParameters) -> WriteOpinionViewModel {
    override operator fun invoke(scope: Scope, parametersHolder: DefinitionParameters): WriteOpinionViewModel {
        // The type is inferred from the constructor parameter, and a missing binding throws here.
        return WriteOpinionViewModel(scope.get())
    }
}
