/*
 * Koin factory that builds a CompositeRepo around the unqualified ProjectApi from the calling
 * scope; RepoModuleDefinitions registers its shared instance as a single, so it runs once per
 * container.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.ProjectApi
import com.pelvavex.mini.model.repo.CompositeRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CompositeRepoDefinition : Function2<Scope, DefinitionParameters, CompositeRepo> {
    companion object {
        val instance: CompositeRepoDefinition = CompositeRepoDefinition()
    }

    override fun invoke(_this: Scope, definition: DefinitionParameters): CompositeRepo {
        val projectApi: ProjectApi = _this.get(null)
        return CompositeRepo(projectApi)
    }
}
