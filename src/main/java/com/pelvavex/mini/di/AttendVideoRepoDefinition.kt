/*
 * Builds an AttendVideoRepo for Koin from two dependencies resolved out of the supplied scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.LikeRemote
import com.pelvavex.mini.model.remote.ProjectApi
import com.pelvavex.mini.model.repo.AttendVideoRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AttendVideoRepoDefinition: Function2<Scope, DefinitionParameters, AttendVideoRepo> {
  /**
   * Resolves ProjectApi first, then LikeRemote; if either lookup throws, no repository is built,
   * and the parameters are never read.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): AttendVideoRepo = com.pelvavex.mini.model.repo.AttendVideoRepo(remote = scope.get<ProjectApi>(),
      likeRemote = scope.get<LikeRemote>())
}
