/*
 * Assembles a HistoryRepository for Koin from one remote source, HistoryApi2, and two local DAOs,
 * HistoryDao and ColumnVideoDao, all resolved from the caller's scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.local.ColumnVideoDao
import com.pelvavex.mini.model.local.HistoryDao
import com.pelvavex.mini.model.remote.HistoryApi2
import com.pelvavex.mini.model.repo.HistoryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HistoryRepositoryDefinition :
	Function2<Scope, DefinitionParameters, HistoryRepository> {
	/**
	 * Lookups run in constructor order, API first, so a failure stops the later DAO lookups.
	 */
	override fun invoke(scope: Scope, it: DefinitionParameters): HistoryRepository =
		HistoryRepository(scope.get<HistoryApi2>(), scope.get<HistoryDao>(), scope.get<ColumnVideoDao>())
}
