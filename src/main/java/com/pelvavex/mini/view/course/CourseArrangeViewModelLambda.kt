/*
 * Wraps a Koin view-model lookup as a no-argument function. Invoking it asks Koin for a
 * CourseArrangeViewModel bound to the stored owner, using the stored qualifier and parameters, and
 * returns it typed as ViewModel.
 */
package com.pelvavex.mini.view.course

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseArrangeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves the [CourseArrangeViewModel] for the given owner through Koin when invoked. */
class CourseArrangeViewModelLambda(
    val owner: LifecycleOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {
    override fun invoke(): ViewModel {
        return owner.getViewModel(CourseArrangeViewModel::class, qualifier, parameters)
    }
}
