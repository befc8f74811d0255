/*
 * Koin factory function for HistoryViewModel that creates a new instance on each call, resolving
 * its one dependency from the scope by type.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.mine.viewmodel.HistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HistoryViewModelDefinition : Function2<Scope, DefinitionParameters, HistoryViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HistoryViewModel {
        return HistoryViewModel(scope.get())
    }

    companion object {
        /**
         * Stateless definition object that can be shared.
         */
        val instance = HistoryViewModelDefinition()
    }
}
