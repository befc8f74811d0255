/*
 * Builds a ProfileRepo for Koin, resolving its HomeSectionApi from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.HomeSectionApi
import com.pelvavex.mini.model.repo.ProfileRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileRepoDefinition: Function2<Scope, DefinitionParameters, ProfileRepo> {
  /**
   * Parameters are ignored; each call constructs a new ProfileRepo, and a missing HomeSectionApi
   * definition throws first.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileRepo =
      com.pelvavex.mini.model.repo.ProfileRepo(
    api = scope.get<HomeSectionApi>()
  )
}
