/*
 * Koin factory that resolves the unqualified SearchHistoryApi from the calling scope and wraps it
 * in a new ColumnRepo, ignoring any definition parameters passed at lookup.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.SearchHistoryApi
import com.pelvavex.mini.model.repo.ColumnRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ColumnRepoDefinition : Function2<Scope, DefinitionParameters, ColumnRepo> {
    companion object {
        val instance: ColumnRepoDefinition = ColumnRepoDefinition()
    }

    override fun invoke(_this: Scope, definition: DefinitionParameters): ColumnRepo {
        val searchHistoryApi: SearchHistoryApi = _this.get(null)
        return ColumnRepo(searchHistoryApi)
    }
}
