/*
 * Koin definition factory that builds a SearchColumnViewModel with no dependencies, so the scope
 * is never consulted.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.search.viewmodel.SearchColumnViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SearchColumnViewModelDefinition : Function2<Scope, DefinitionParameters, SearchColumnViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchColumnViewModel {
        // A new view model is returned on every invocation; nothing is cached here.
        return SearchColumnViewModel()
    }
    companion object{
        val instance = SearchColumnViewModelDefinition()
    }
}
