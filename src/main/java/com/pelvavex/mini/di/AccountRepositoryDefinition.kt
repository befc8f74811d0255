/*
 * Builds an AccountRepository for Koin by resolving its AccountApi2 dependency from the given
 * scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.AccountApi2
import com.pelvavex.mini.model.repo.AccountRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccountRepositoryDefinition: Function2<Scope, DefinitionParameters, AccountRepository> {
  /**
   * The parameters argument is ignored, and each call constructs a new repository around the
   * resolved API.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): AccountRepository = com.pelvavex.mini.model.repo.AccountRepository(
    api = scope.get<AccountApi2>()
  )
}
