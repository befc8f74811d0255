/*
 * Builds a BookRepo for Koin, resolving its BookApi from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.BookApi
import com.pelvavex.mini.model.repo.BookRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookRepoDefinition: Function2<Scope, DefinitionParameters, BookRepo> {
  /**
   * Parameters are ignored; each call constructs a new BookRepo, and a missing BookApi definition
   * throws first.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): BookRepo = com.pelvavex.mini.model.repo.BookRepo(
    api = scope.get<BookApi>()
  )
}
