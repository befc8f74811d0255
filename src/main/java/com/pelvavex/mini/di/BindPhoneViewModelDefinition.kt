/*
 * Builds a BindPhoneViewModel for Koin, resolving its one dependency, UserRepo, from whatever
 * scope invokes this definition.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.login.viewmodel.BindPhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BindPhoneViewModelDefinition:(Scope, DefinitionParameters)->BindPhoneViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BindPhoneViewModel {
         // scope.get throws if no UserRepo definition is reachable from this scope.
         return BindPhoneViewModel(scope.get<UserRepo>())
    }
}
