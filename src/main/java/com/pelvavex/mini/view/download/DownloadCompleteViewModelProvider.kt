/*
 * Supplies a ViewModel on demand: each invocation asks Koin for a NetDownloadCompleteViewModel
 * through the stored owner, qualifier and parameters.
 */
package com.pelvavex.mini.view.download

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.pelvavex.mini.view.download.viewmodel.NetDownloadCompleteViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DownloadCompleteViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : ()->ViewModel{

    /**
     * Both nullable settings are passed to Koin as stored, and the result is returned as plain
     * ViewModel.
     */
    override operator fun invoke(): ViewModel
            = owner.getViewModel(NetDownloadCompleteViewModel::class, qualifier, parameters)
}
