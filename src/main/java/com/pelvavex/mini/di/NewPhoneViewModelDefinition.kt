/*
 * Builds a NewPhoneViewModel for Koin, resolving its one dependency, UserRepo, from the scope that
 * invokes this definition.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.setting.viewmodel.NewPhoneViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewPhoneViewModelDefinition:(Scope, DefinitionParameters)->NewPhoneViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewPhoneViewModel {
        // scope.get throws if no UserRepo definition is reachable from this scope.
        return NewPhoneViewModel(scope.get<UserRepo>())
    }
}
