/*
 * Creates a fresh AddressViewModel on every call from a single dependency taken out of the Koin
 * scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.address.viewmodel.AddressViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddressViewModelDefinition : (Scope, DefinitionParameters) -> AddressViewModel {
    override operator fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AddressViewModel {
        // The type to resolve is inferred from the constructor, so a missing binding fails at this
        // call.
        return AddressViewModel(scope.get())
    }
}
