/*
 * Returns a new RichTextViewModel on every call without resolving anything from Koin.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.web.viewmodel.RichTextViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RichTextViewModelDefinition : (Scope, DefinitionParameters) -> RichTextViewModel {
    override operator fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RichTextViewModel {
        // The constructor takes no arguments, so both scope and parametersHolder go unused.
        return RichTextViewModel()
    }
}
