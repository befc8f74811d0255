/*
 * Koin factory function for ReportCardViewModel that builds a new instance on each call, with its
 * single dependency taken from the scope.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.exercise.viewmodel.ReportCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ReportCardViewModelDefinition: Function2<Scope, DefinitionParameters, ReportCardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportCardViewModel {
        // get() infers the type from the constructor parameter; parameters is ignored.
        return ReportCardViewModel(scope.get())
    }

    companion object{
        val instance = ReportCardViewModelDefinition()
    }
}
