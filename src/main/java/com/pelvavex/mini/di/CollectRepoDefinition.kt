/*
 * Tells Koin how to build a CollectRepo: it looks up the CollectApi in the calling scope and wraps
 * it, ignoring any definition parameters.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.CollectApi
import com.pelvavex.mini.model.repo.CollectRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CollectRepoDefinition : Function2<Scope, DefinitionParameters, CollectRepo> {
  public override fun invoke(scope: Scope, it: DefinitionParameters): CollectRepo {
    return CollectRepo(scope.get<CollectApi>())
  }
}
