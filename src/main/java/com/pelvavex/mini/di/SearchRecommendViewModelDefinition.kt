/*
 * Koin definition factory producing a SearchRecommendViewModel, with its single constructor
 * dependency pulled from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.search.viewmodel.SearchRecommendViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SearchRecommendViewModelDefinition : Function2<Scope, DefinitionParameters, SearchRecommendViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchRecommendViewModel {
        // Each call creates a fresh view model and does a fresh scope lookup, whose type Koin
        // infers from the constructor parameter.
        return SearchRecommendViewModel(
            scope.get()
        )
    }
    companion object{
        val instance = SearchRecommendViewModelDefinition()
    }
}
