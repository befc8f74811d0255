/*
 * Supplies a LessonListViewModel on each invoke by asking Koin for the view model tied to the
 * stored lifecycle owner, passing the optional qualifier and parameters unchanged.
 */
package com.pelvavex.mini.view.course

import androidx.lifecycle.LifecycleOwner

import com.pelvavex.mini.view.index.viewmodel.LessonListViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LessonListViewModelInitializer(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LessonListViewModel {
    override fun invoke(): LessonListViewModel {
        return owner.getViewModel(qualifier, parameters)
    }
}
