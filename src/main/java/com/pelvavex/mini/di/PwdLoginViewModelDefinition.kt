/*
 * Builds a PwdLoginViewModel for Koin, resolving its one dependency, UserRepo, from the scope that
 * invokes this definition.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.login.viewmodel.PwdLoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PwdLoginViewModelDefinition:(Scope, DefinitionParameters)->PwdLoginViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PwdLoginViewModel {
        // scope.get throws if no UserRepo definition is reachable from this scope.
        return PwdLoginViewModel(scope.get<UserRepo>())
    }
}
