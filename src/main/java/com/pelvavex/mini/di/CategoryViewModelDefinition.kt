/*
 * Koin factory function that builds a CategoryViewModel, pulling its single dependency from the
 * scope by type and ignoring the definition parameters.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.category.viewmodel.CategoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CategoryViewModelDefinition : Function2<Scope, DefinitionParameters, CategoryViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoryViewModel {
        return CategoryViewModel(scope.get())
    }

    companion object {
        /**
         * Holds no state, so this one object can be shared.
         */
        val instance = CategoryViewModelDefinition()
    }

}
