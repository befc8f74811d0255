/*
 * Koin definition function that builds a StudyMaterielViewModel; as a singleton object, the same
 * function instance serves every request.
 */
package com.pelvavex.mini.di

import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.materiel.viewmodel.StudyMaterielViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

internal object StudyMaterielViewModelFactory : Lambda<StudyMaterielViewModel>(2),
    Function2<Scope, DefinitionParameters, StudyMaterielViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): StudyMaterielViewModel {
        // CourseRepository is looked up by its Kotlin class with no qualifier or parameters and
        // passed as the only constructor argument.
        return StudyMaterielViewModel(scope.get(CourseRepository::class, null, null))
    }
}
