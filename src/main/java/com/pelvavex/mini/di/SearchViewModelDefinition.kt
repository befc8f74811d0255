/*
 * Koin definition factory returning a new SearchViewModel built without any dependencies from the
 * scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.search.viewmodel.SearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SearchViewModelDefinition : Function2<Scope, DefinitionParameters, SearchViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchViewModel {
        return SearchViewModel()
    }
    companion object{
        /**
         * Prebuilt shared instance of this field-less factory.
         */
        val instance = SearchViewModelDefinition()
    }
}
