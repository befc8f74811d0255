/*
 * Registers nothing itself; it only supplies Koin with a way to build a LogisticsRepository from
 * the scope's LogisticsApi.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.LogisticsApi
import com.pelvavex.mini.model.repo.LogisticsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LogisticsRepositoryDefinition :
	Function2<Scope, DefinitionParameters, LogisticsRepository> {
	/**
	 * Resolution throws if LogisticsApi has no definition; lookup parameters are not read.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): LogisticsRepository =
		LogisticsRepository(scope.get<LogisticsApi>())
}
