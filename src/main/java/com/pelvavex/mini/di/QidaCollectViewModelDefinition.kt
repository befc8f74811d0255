/*
 * Creates a QidaCollectViewModel on demand by fetching a CollectRepo from the calling Koin scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CollectRepo
import com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin view model definition that builds a [QidaCollectViewModel] from the scope.
 */
internal object QidaCollectViewModelDefinition: Function2<Scope, DefinitionParameters, QidaCollectViewModel> {
    /**
     * DefinitionParameters is unused, so the result depends only on what the scope holds.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QidaCollectViewModel {
        return QidaCollectViewModel(
            scope.get<CollectRepo>()
        )
    }

}
