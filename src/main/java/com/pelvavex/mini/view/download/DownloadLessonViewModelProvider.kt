/*
 * Supplier that, on each invoke, asks Koin for the NetDownloadCompleteViewModel tied to the given
 * lifecycle owner, passing the optional qualifier and parameters through.
 */
package com.pelvavex.mini.view.download

import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.view.download.viewmodel.NetDownloadCompleteViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 下载课程ViewModel获取器
 */
class DownloadLessonViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<NetDownloadCompleteViewModel>{

    /**
     * Either argument may be null; Koin then resolves the unqualified definition with no
     * parameters.
     */
    override fun invoke() = owner.getViewModel<NetDownloadCompleteViewModel>(qualifier, parameters)


}
