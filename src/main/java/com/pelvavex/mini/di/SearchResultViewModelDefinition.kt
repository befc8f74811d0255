/*
 * Koin definition factory building a SearchResultViewModel, which needs nothing from the scope or
 * the parameters.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.search.viewmodel.SearchResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SearchResultViewModelDefinition : Function2<Scope, DefinitionParameters, SearchResultViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchResultViewModel {
        return SearchResultViewModel()
    }
    companion object{
        /**
         * Prebuilt instance of this field-less factory, so callers can pass it without
         * constructing one.
         */
        val instance = SearchResultViewModelDefinition()
    }
}
