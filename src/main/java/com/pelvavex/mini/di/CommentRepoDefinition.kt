/*
 * Koin definition for CommentRepo: it resolves the CommentRemote from the requesting scope and
 * passes it in, and the definition parameters are accepted but unused.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.CommentRemote
import com.pelvavex.mini.model.repo.CommentRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CommentRepoDefinition : Function2<Scope, DefinitionParameters, CommentRepo> {
  public override fun invoke(scope: Scope, it: DefinitionParameters): CommentRepo {
    return CommentRepo(scope.get<CommentRemote>())
  }
}
