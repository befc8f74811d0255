/*
 * Acts as a Koin definition function that builds a ChapterViewModel on each invocation.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.column.viewmodel.ChapterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChapterViewModelDefinition : (Scope, DefinitionParameters) -> ChapterViewModel {
    override operator fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ChapterViewModel {
        // The one dependency comes from the current scope, and parametersHolder is not read.
        return ChapterViewModel(scope.get())
    }
}
