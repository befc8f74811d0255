/*
 * Supplies Koin with a CourseRepository wired to a remote CourseApi2 and a local
 * IndexRecommendVideoDao, both pulled from the scope that asks for the repository.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.local.IndexRecommendVideoDao
import com.pelvavex.mini.model.remote.CourseApi2
import com.pelvavex.mini.model.repo.CourseRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CourseRepositoryDefinition :
	Function2<Scope, DefinitionParameters, CourseRepository> {
	/**
	 * Arguments resolve left to right, so a missing CourseApi2 fails before the DAO is looked up.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): CourseRepository =
		CourseRepository(scope.get<CourseApi2>(), scope.get<IndexRecommendVideoDao>())
}
