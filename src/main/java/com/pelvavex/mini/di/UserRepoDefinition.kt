/*
 * Koin definition for UserRepo: it resolves a NoticeApi from the calling scope and hands it to the
 * constructor, and the definition parameters go unused.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.NoticeApi
import com.pelvavex.mini.model.repo.UserRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserRepoDefinition : Function2<Scope, DefinitionParameters, UserRepo> {
  public override fun invoke(scope: Scope, it: DefinitionParameters): UserRepo {
    return UserRepo(scope.get<NoticeApi>())
  }
}
