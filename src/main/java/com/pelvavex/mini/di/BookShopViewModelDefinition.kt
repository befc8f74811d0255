/*
 * Supplies a Koin definition function that builds a BookShopViewModel around the BookRepo resolved
 * from the calling scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.BookRepo
import com.pelvavex.mini.view.book.viewmodel.BookShopViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookShopViewModelDefinition : (Scope, DefinitionParameters) -> BookShopViewModel {
    /**
     * Each call constructs a new view model instance and asks the scope for the repository at that
     * moment.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): BookShopViewModel {
        return BookShopViewModel(
            scope.get<BookRepo>()
        )
    }

}
