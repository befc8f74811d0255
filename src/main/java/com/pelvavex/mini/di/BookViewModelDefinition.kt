/*
 * Koin definition that builds a BookViewModel, taking its BookRepo from the scope that resolves
 * it.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.BookRepo
import com.pelvavex.mini.view.book.viewmodel.BookViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are never read.
 */
val BookViewModelDefinition: Scope.(DefinitionParameters) -> BookViewModel = {
	BookViewModel(
		bookRepo = get<BookRepo>()
	)
}
