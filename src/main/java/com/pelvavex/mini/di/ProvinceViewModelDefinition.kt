/*
 * Builds a ProvinceViewModel on each call from two dependencies resolved out of the Koin scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.user.viewmodel.ProvinceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProvinceViewModelDefinition : (Scope, DefinitionParameters) -> ProvinceViewModel {
    override operator fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProvinceViewModel {
        // Each get() is typed by its own constructor parameter, so the two lookups are
        // independent.
        return ProvinceViewModel(scope.get(), scope.get())
    }
}
