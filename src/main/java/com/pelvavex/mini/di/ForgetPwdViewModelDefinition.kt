/*
 * Builds a ForgetPwdViewModel for Koin, resolving its one dependency, UserRepo, from the scope
 * that invokes this definition.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.login.viewmodel.ForgetPwdViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ForgetPwdViewModelDefinition:(Scope, DefinitionParameters)->ForgetPwdViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgetPwdViewModel {
        // scope.get throws if no UserRepo definition is reachable from this scope.
        return ForgetPwdViewModel(scope.get<UserRepo>())
    }
}
