package com.pelvavex.mini.di

import com.pelvavex.mini.view.attention.viewmodel.AttentionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AttentionViewModelDefinition : Function2<Scope, DefinitionParameters, AttentionViewModel> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): AttentionViewModel {
        // Each get() infers its type from the constructor parameter, so all three need Koin
        // bindings.
        return AttentionViewModel(p1.get(),p1.get(),p1.get())
    }

    companion object {
        val instance = AttentionViewModelDefinition()
    }
}
