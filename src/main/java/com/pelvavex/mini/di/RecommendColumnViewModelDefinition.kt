/*
 * Creates a RecommendColumnViewModel for Koin with its no-argument constructor, so the scope is
 * never queried and no lookup can fail.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.column.viewmodel.RecommendColumnViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RecommendColumnViewModelDefinition:(Scope, DefinitionParameters)->RecommendColumnViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecommendColumnViewModel {
        return RecommendColumnViewModel()
    }
}
