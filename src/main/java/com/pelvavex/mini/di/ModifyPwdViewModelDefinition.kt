/*
 * Builds a ModifyPwdViewModel for Koin, resolving its one dependency, UserRepo, from the scope
 * that invokes this definition.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.setting.viewmodel.ModifyPwdViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ModifyPwdViewModelDefinition:(Scope, DefinitionParameters)->ModifyPwdViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModifyPwdViewModel {
        // scope.get throws if no UserRepo definition is reachable from this scope.
        return ModifyPwdViewModel(scope.get<UserRepo>())
    }
}
