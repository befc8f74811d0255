/*
 * Creates a new AddressEditViewModel on each call, in the function shape Koin uses for
 * definitions.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.address.viewmodel.AddressEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddressEditViewModelDefinition : (Scope, DefinitionParameters) -> AddressEditViewModel {
    override operator fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AddressEditViewModel {
        // scope.get() takes the type to resolve from the constructor parameter, and any passed
        // parameters are ignored.
        return AddressEditViewModel(scope.get())
    }
}
