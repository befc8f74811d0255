/*
 * Supplies a Koin definition function that builds a MyBookViewModel backed by the BookRepo
 * resolved from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.BookRepo
import com.pelvavex.mini.view.book.viewmodel.MyBookViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyBookViewModelDefinition : (Scope, DefinitionParameters) -> MyBookViewModel {
    /**
     * A fresh view model is made on each call, with BookRepo looked up through the scope.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): MyBookViewModel {
        return MyBookViewModel(
            scope.get<BookRepo>()
        )
    }
}
