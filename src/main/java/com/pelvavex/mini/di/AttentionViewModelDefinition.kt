/*
 * Koin factory function for AttentionViewModel that builds a new instance on each invocation,
 * resolving all three constructor arguments from the calling scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.attention.viewmodel.AttentionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class AttentionViewModelDefinition : Function2<Scope, DefinitionParameters, AttentionViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): AttentionViewModel {
        // Each get() infers its type from the matching constructor parameter, and parameters stays
        // unused.
        return AttentionViewModel(scope.get(),scope.get(),scope.get())
    }

    companion object {
        val instance = AttentionViewModelDefinition()
    }
}
