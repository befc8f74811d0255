package com.pelvavex.mini.di

import com.pelvavex.mini.view.main.viewmodel.TabViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class TabViewModelDefinition : Function2<Scope, DefinitionParameters, TabViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): TabViewModel {
        // Both dependencies are looked up by type in the scope, and p2 is never read.
        return TabViewModel(p1.get(), p1.get())

    }

    companion object {
        val instance = TabViewModelDefinition()
    }
}
