/*
 * Builds an UpgradeRepo for Koin, resolving its DraftApi from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.DraftApi
import com.pelvavex.mini.model.repo.UpgradeRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UpgradeRepoDefinition: Function2<Scope, DefinitionParameters, UpgradeRepo> {
  /**
   * Parameters go unused; a missing DraftApi definition makes scope.get throw before UpgradeRepo
   * is constructed.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): UpgradeRepo = com.pelvavex.mini.model.repo.UpgradeRepo(
    api = scope.get<DraftApi>()
  )
}
