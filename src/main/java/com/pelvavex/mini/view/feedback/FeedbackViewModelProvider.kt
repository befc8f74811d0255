/*
 * Wraps Koin's getViewModel as a no-argument function, so FeedbackViewModel can be fetched lazily
 * for the given lifecycle owner. The qualifier and parameter factory are passed through unchanged.
 */
package com.pelvavex.mini.view.feedback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.pelvavex.mini.view.feedback.viewmodel.FeedbackViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class FeedbackViewModelProvider(
    val owner: LifecycleOwner,
    val qualifier: Qualifier?,
    val parameters: Function0<DefinitionParameters>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return owner.getViewModel(FeedbackViewModel::class, qualifier, parameters)
    }
}
