/*
 * Builds a CategoryRepository for Koin by resolving the unqualified DownloadApi and ProjectApi
 * from the calling scope; RepoModuleDefinitions registers the shared instance as a single.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.DownloadApi
import com.pelvavex.mini.model.remote.ProjectApi
import com.pelvavex.mini.model.repo.CategoryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CategoryRepositoryDefinition : Function2<Scope, DefinitionParameters, CategoryRepository> {
    companion object {
        val instance: CategoryRepositoryDefinition = CategoryRepositoryDefinition()
    }

    /**
     * Any parameters passed at lookup are ignored.
     */
    override fun invoke(_this: Scope, definition: DefinitionParameters): CategoryRepository {
        val resultService: DownloadApi = _this.get(null)
        val categoryService: ProjectApi = _this.get(null)
        return CategoryRepository(resultService, categoryService)
    }
}
