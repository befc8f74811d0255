/*
 * Builds a CartRepository for Koin by resolving its ActiveListApi dependency from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.ActiveListApi
import com.pelvavex.mini.model.repo.CartRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CartRepositoryDefinition: Function2<Scope, DefinitionParameters, CartRepository> {
  /**
   * The resolved ActiveListApi is passed as the remote argument; the parameters are never read.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): CartRepository = com.pelvavex.mini.model.repo.CartRepository(
    remote = scope.get<ActiveListApi>()
  )
}
