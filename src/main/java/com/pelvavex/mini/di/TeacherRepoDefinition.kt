/*
 * Supplies Koin with a TeacherRepo whose only dependency is the LiveRoomApi resolved from the
 * requesting scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.LiveRoomApi
import com.pelvavex.mini.model.repo.TeacherRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TeacherRepoDefinition : Function2<Scope, DefinitionParameters, TeacherRepo> {
	/**
	 * A missing LiveRoomApi definition makes this lookup fail; parameters are unused.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): TeacherRepo = TeacherRepo(scope.get<LiveRoomApi>())
}
