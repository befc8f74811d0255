/*
 * Fragment base offering ViewModel lookups at three scopes, argument parsing and a coroutine scope
 * tied to the fragment's lifetime. onCreate stores the host activity, which the application-scoped
 * provider reads lazily, so getApplicationViewModel must not be called before onCreate. Activity-
 * and fragment-scoped providers are built on first use and cached. Coroutines started by doLaunch
 * run on the main dispatcher and are cancelled in onDestroy.
 */
package com.frame.arc.ui.fragment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.frame.arc.BaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import presenter.ClickPresenter

abstract class BaseFragment : Fragment(), ClickPresenter {

    private lateinit var mActivity: Activity
    private var mFragmentProvider: ViewModelProvider? = null
    private var mActivityProvider: ViewModelProvider? = null
    /**
     * Uses the application, cast to BaseApp, as the ViewModelStoreOwner, so these ViewModels
     * outlive any single activity; the cast fails if the application is another type.
     */
    private val mApplicationProvider by lazy { ViewModelProvider(mActivity.application as BaseApp, createViewModelFactory(mActivity)) }

    /**
     * 当前Fragment类名
     */
    val logTag by lazy { this::class.java.simpleName }


    private fun requireApplication(activity: Activity): Application {
        val application = activity.application
        checkNotNull(application) {
            ("Your activity/fragment is not yet attached to " +
                    "Application. You can't request ViewModel before onCreate call.")
        }
        return application
    }

    //创建ViewModel对应的工厂
    private fun createViewModelFactory(activity: Activity): ViewModelProvider.Factory =
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireApplication(activity))


    fun <T : ViewModel> getApplicationViewModel(modelClass: Class<T>) = mApplicationProvider.get(modelClass)

    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>) = mActivityProvider?.get(modelClass)
        ?: let {
            mActivityProvider = ViewModelProvider(requireActivity())
            mActivityProvider!!.get(modelClass)
        }

    fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>) = mFragmentProvider?.get(modelClass)
        ?: let {
            mFragmentProvider = ViewModelProvider(this)
            mFragmentProvider!!.get(modelClass)
        }


    protected abstract fun initArguments(arguments: Bundle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity()
        // Skipped when no arguments were set, so initArguments never receives null.
        arguments?.let { initArguments(it) }
    }

    private val mScope = MainScope()

    fun doLaunch(block: suspend CoroutineScope.() -> Unit) = mScope.launch { block() }

    override fun onDestroy() {
        // Cancelling here stops every doLaunch coroutine still running.
        mScope.cancel()
        super.onDestroy()
    }

}
