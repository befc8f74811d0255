/*
 * Produces a new MineViewModel on every call, with its single dependency resolved through Koin.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.mine.viewmodel.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MineViewModelDefinition : (Scope, DefinitionParameters) -> MineViewModel {
    override operator fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MineViewModel {
        // parametersHolder is ignored, so callers cannot override the injected dependency at this
        // point.
        return MineViewModel(scope.get())
    }
}
