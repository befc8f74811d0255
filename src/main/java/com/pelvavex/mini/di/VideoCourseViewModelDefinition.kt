/*
 * Koin factory function that returns a new VideoCourseViewModel on each invocation, needing
 * nothing from the scope and ignoring the parameters.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.view.column.viewmodel.VideoCourseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class VideoCourseViewModelDefinition : Function2<Scope, DefinitionParameters, VideoCourseViewModel>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoCourseViewModel {
        return VideoCourseViewModel()
    }

    companion object{
        /**
         * Stateless, so one shared object is enough.
         */
        val  instance = VideoCourseViewModelDefinition()
    }
}
