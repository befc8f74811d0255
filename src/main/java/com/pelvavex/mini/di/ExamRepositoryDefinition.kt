/*
 * Koin definition for ExamRepository: it fetches the ExamApi from the calling scope, and Koin
 * throws if no ExamApi binding is loaded, while definition parameters are ignored.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.ExamApi
import com.pelvavex.mini.model.repo.ExamRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExamRepositoryDefinition : Function2<Scope, DefinitionParameters, ExamRepository> {
  public override fun invoke(scope: Scope, it: DefinitionParameters): ExamRepository {
    return ExamRepository(scope.get<ExamApi>())
  }
}
