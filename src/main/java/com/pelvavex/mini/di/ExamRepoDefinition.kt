/*
 * Builds an ExamRepo for Koin, resolving its HistoryApi from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.HistoryApi
import com.pelvavex.mini.model.repo.ExamRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExamRepoDefinition: Function2<Scope, DefinitionParameters, ExamRepo> {
  /**
   * Parameters go unused; a missing HistoryApi definition makes scope.get throw before ExamRepo is
   * constructed.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ExamRepo =
      com.pelvavex.mini.model.repo.ExamRepo(
    api = scope.get<HistoryApi>()
  )
}
