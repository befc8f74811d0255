package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.HomeApi
import com.pelvavex.mini.model.remote.LikeRemote
import com.pelvavex.mini.model.remote.NoticeApi
import com.pelvavex.mini.model.remote.ProjectApi
import com.pelvavex.mini.model.repo.HomeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves four APIs from the scope in argument order; any missing definition throws before
 * HomeRepository is constructed.
 */
object RepoDefinition4: Function2<Scope, DefinitionParameters, HomeRepository> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): HomeRepository = com.pelvavex.mini.model.repo.HomeRepository(
    homeApi = scope.get<HomeApi>(), noticeApi = scope.get<NoticeApi>(),
    projectApi = scope.get<ProjectApi>(), likeRemote = scope.get<LikeRemote>()
  )
}
