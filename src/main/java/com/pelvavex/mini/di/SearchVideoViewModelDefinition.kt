/*
 * Koin definition factory that creates a SearchVideoViewModel and resolves its one dependency from
 * the scope on each invocation.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.search.viewmodel.SearchVideoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SearchVideoViewModelDefinition : Function2<Scope, DefinitionParameters, SearchVideoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchVideoViewModel {
        // The lookup is resolved by the parameter's declared type.
        return SearchVideoViewModel(
            scope.get()
        )
    }
    companion object{
        /**
         * A single instance suffices because the factory has no fields and each invoke call is
         * independent.
         */
        val instance = SearchVideoViewModelDefinition()
    }
}
