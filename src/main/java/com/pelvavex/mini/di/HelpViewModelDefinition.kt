/*
 * Koin definition that builds a HelpViewModel with no dependencies, so neither the scope nor the
 * parameters are used.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.help.viewmodel.HelpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val HelpViewModelDefinition: Scope.(DefinitionParameters) -> HelpViewModel = {
	HelpViewModel()
}
