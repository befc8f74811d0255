/*
 * Builds a NetDownloadCompleteViewModel for Koin, taking its single dependency from the scope it
 * is given.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.download.viewmodel.NetDownloadCompleteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NetDownloadCompleteViewModelFactory :
    (Scope, DefinitionParameters) -> NetDownloadCompleteViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NetDownloadCompleteViewModel {
        // The dependency type is inferred from the constructor, and a missing Koin definition
        // makes this call throw.
        return NetDownloadCompleteViewModel(scope.get())
    }
}
