/*
 * Builds a BaseRepo for Koin, resolving its AssistanceApi from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.AssistanceApi
import com.pelvavex.mini.model.repo.BaseRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BaseRepoDefinition: Function2<Scope, DefinitionParameters, BaseRepo> {
  /**
   * Parameters go unused; a missing AssistanceApi definition makes scope.get throw before BaseRepo
   * is constructed.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BaseRepo =
      com.pelvavex.mini.model.repo.BaseRepo(
    api = scope.get<AssistanceApi>()
  )
}
