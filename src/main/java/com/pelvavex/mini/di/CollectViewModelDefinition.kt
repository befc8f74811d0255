package com.pelvavex.mini.di

import com.pelvavex.mini.view.mine.viewmodel.CollectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CollectViewModelDefinition : Function2<Scope, DefinitionParameters, CollectViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): CollectViewModel {
        return CollectViewModel(p1.get())
    }

    /**
     * instance is shared, but invoke keeps no state, so each call still builds a new view model.
     */
    companion object {
        val instance = CollectViewModelDefinition()
    }
}
