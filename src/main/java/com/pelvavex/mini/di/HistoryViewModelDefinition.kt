package com.pelvavex.mini.di

import com.pelvavex.mini.view.mine.viewmodel.HistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HistoryViewModelDefinition : Function2<Scope, DefinitionParameters, HistoryViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): HistoryViewModel {
        // The single dependency comes from the scope by its type, and any passed parameters are
        // dropped.
        return HistoryViewModel(p1.get())
    }

    companion object {
        val instance = HistoryViewModelDefinition()
    }
}
