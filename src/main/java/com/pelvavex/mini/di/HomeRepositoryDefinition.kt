package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.HomeApi
import com.pelvavex.mini.model.repo.HomeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves HomeApi from the scope; a missing definition throws before HomeRepository is constructed.
 */
object HomeRepositoryDefinition: Function2<Scope, DefinitionParameters, HomeRepository> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): HomeRepository = com.pelvavex.mini.model.repo.HomeRepository(
    homeApi = scope.get<HomeApi>()
  )
}
