/*
 * Koin definition that creates a WebViewModel with no injected dependencies on each call.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.web.viewmodel.WebViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WebViewModelDefinition : (Scope, DefinitionParameters) -> WebViewModel {
    override operator fun invoke(scope: Scope, parametersHolder: DefinitionParameters): WebViewModel {
        // Neither the scope nor the parameters are read, because the constructor needs no
        // arguments.
        return WebViewModel()
    }
}
