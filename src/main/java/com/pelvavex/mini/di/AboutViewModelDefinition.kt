/*
 * Gives Koin a factory function that returns a fresh AboutViewModel on every invocation, reading
 * neither the scope nor the definition parameters.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.setting.viewmodel.AboutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AboutViewModelDefinition : Function2<Scope, DefinitionParameters, AboutViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AboutViewModel {
        return AboutViewModel()
    }

    companion object {
        /**
         * One stateless definition object that can be shared.
         */
        val instance = AboutViewModelDefinition()
    }
}
