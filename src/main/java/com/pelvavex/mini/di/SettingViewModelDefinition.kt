/*
 * Builds a SettingViewModel for Koin, resolving its one dependency, UserRepo, from the scope that
 * invokes this definition.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.view.setting.viewmodel.SettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingViewModelDefinition:(Scope, DefinitionParameters)->SettingViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingViewModel {
        // scope.get throws if no UserRepo definition is reachable from this scope.
        return SettingViewModel(scope.get<UserRepo>())
    }
}
