/*
 * Koin factory that resolves the unqualified CourseApi and then ProjectApi from the scope and
 * passes them, in that order, to the FollowRepo constructor; definition parameters are ignored,
 * and a missing API binding fails the lookup.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.remote.CourseApi
import com.pelvavex.mini.model.remote.ProjectApi
import com.pelvavex.mini.model.repo.FollowRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FollowRepoDefinition : Function2<Scope, DefinitionParameters, FollowRepo> {
    companion object {
        val instance: FollowRepoDefinition = FollowRepoDefinition()
    }

    override fun invoke(_this: Scope, definition: DefinitionParameters): FollowRepo {
        val courseApi: CourseApi = _this.get(null)
        val projectApi: ProjectApi = _this.get(null)
        return FollowRepo(courseApi, projectApi)
    }
}
