/*
 * Creates a DownloadRepo for Koin, combining the local DownloadDao with the remote CourseApi2
 * taken from the calling scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.local.DownloadDao
import com.pelvavex.mini.model.remote.CourseApi2
import com.pelvavex.mini.model.repo.DownloadRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DownloadRepoDefinition : Function2<Scope, DefinitionParameters, DownloadRepo> {
	/**
	 * The DAO is resolved before the API; definition parameters are ignored.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): DownloadRepo =
		DownloadRepo(scope.get<DownloadDao>(), scope.get<CourseApi2>())
}
