/*
 * Builds a NewsRepo for Koin, resolving its SettingsApi from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.SettingsApi
import com.pelvavex.mini.model.repo.NewsRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewsRepoDefinition: Function2<Scope, DefinitionParameters, NewsRepo> {
  /**
   * Parameters go unused; a missing SettingsApi definition makes scope.get throw before NewsRepo
   * is constructed.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsRepo =
      com.pelvavex.mini.model.repo.NewsRepo(
    api = scope.get<SettingsApi>()
  )
}
