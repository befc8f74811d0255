/*
 * Builds a NetDownloadingViewModel for Koin, taking its single dependency from the scope it is
 * given.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.download.viewmodel.NetDownloadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NetDownloadingViewModelFactory :
    (Scope, DefinitionParameters) -> NetDownloadingViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NetDownloadingViewModel {
        // The definition parameters go unused, and the one argument is resolved through the scope
        // by type.
        return NetDownloadingViewModel(scope.get())
    }
}
