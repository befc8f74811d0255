/*
 * Koin definition for VideoReportRepo: it looks up the QuestionApi singleton from the requesting
 * scope and wraps it, and the passed definition parameters are ignored entirely.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.QuestionApi
import com.pelvavex.mini.model.repo.VideoReportRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VideoReportRepoDefinition : Function2<Scope, DefinitionParameters, VideoReportRepo> {
  public override fun invoke(scope: Scope, it: DefinitionParameters): VideoReportRepo {
    return VideoReportRepo(scope.get<QuestionApi>())
  }
}
