/*
 * Koin factory function for CollectViewModel that creates a new instance on each invocation and
 * resolves its one dependency from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.mine.viewmodel.CollectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CollectViewModelDefinition : Function2<Scope, DefinitionParameters, CollectViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CollectViewModel {
        // get() infers the requested type from the constructor parameter.
        return CollectViewModel(scope.get())
    }

    companion object {
        val instance = CollectViewModelDefinition()
    }
}
