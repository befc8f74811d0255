/*
 * Builds a VideoViewModel on demand. Each invocation asks Koin for the view model scoped to the
 * given lifecycle owner, passing the optional qualifier and the lazily built parameters.
 */
package com.pelvavex.mini.view.recommend

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.pelvavex.mini.view.recommend.viewmodel.VideoViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class VideoFragmentViewModelInitializer(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner's lifecycle decides whether an existing instance is returned.
        return owner.getViewModel(VideoViewModel::class, qualifier, parameters)
    }
}
