package com.pelvavex.mini.di

import com.pelvavex.mini.view.main.viewmodel.TabViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class TabViewModelDefinition : Function2<Scope, DefinitionParameters, TabViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TabViewModel {
        // Both dependencies are looked up by type in the scope, and parameters is never read.
        return TabViewModel(scope.get(), scope.get())

    }

    companion object {
        val instance = TabViewModelDefinition()
    }
}
