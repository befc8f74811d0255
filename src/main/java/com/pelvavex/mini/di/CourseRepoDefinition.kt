package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.CourseApi
import com.pelvavex.mini.model.repo.CourseRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CourseRepoDefinition : Function2<Scope, DefinitionParameters, CourseRepo> {
	/**
	 * Lookup parameters are ignored; resolution throws if no CourseApi definition is registered.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): CourseRepo = CourseRepo(scope.get<CourseApi>())
}
