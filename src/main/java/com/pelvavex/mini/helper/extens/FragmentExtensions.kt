/*
 * Fragment counterparts of the activity helpers read the app's package info and version name,
 * launch activities and the web page screen, create an AutoClearedValue bound to the fragment,
 * obtain view models and show short toasts. Launches build an Intent from the fragment's host
 * activity, and the bundle variant delegates to Activity.startActivityWithBundle.
 */
package com.pelvavex.mini.helper.extens

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.web.WebActivity

fun Fragment.packageInfo(): PackageInfo? {
    var packageInfo: PackageInfo? = null
    try {
        // context!! throws when the fragment is detached, and the catch below swallows that along
        // with any package manager error, so null is returned.
        val fragmentContext = context!!
        packageInfo = fragmentContext.packageManager
            .getPackageInfo(fragmentContext.packageName, PackageManager.GET_CONFIGURATIONS)
    } catch (e: Exception) {
    }
    return packageInfo
}

val Fragment.versionName: String
    get() {
        val packageInfo = packageInfo()
        // A null package info or a null versionName both yield an empty string.
        return packageInfo?.versionName ?: ""
    }

/**
 * Fragment启动Activity的扩展
 */
fun <T> Fragment.startActivityFromFragment(clazz: Class<T>) {
    startActivity(Intent(activity, clazz))
}


fun Fragment.openWebPageFromFragment(url: String = "", title: String = "", content: String = "", from: String = "") {
    // Unlike Activity.openWebPage, every url goes to WebActivity here, including the protocol
    // pages.
    val intent = Intent(activity, WebActivity::class.java)
    intent.putExtra("intent_extra_normal", url)
    intent.putExtra(IntentKeys.extraContent, content)
    intent.putExtra(IntentKeys.extraTitle, title)
    intent.putExtra("intent_extra_from", from)
    startActivity(intent)
}


/**
 * 清除回退栈
 */
fun <T> Fragment.startClearTaskFromFragment(clazz: Class<T>) {
    val intent = Intent(activity, clazz)
    // NEW_TASK is required for CLEAR_TASK to empty the current task before the target starts.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}


/**
 * 便利Fragment创建内部赋值的扩展
 */
fun <T> Fragment.createAutoClearedValue() = AutoClearedValue<T>(this)


/**
 * 封装自动获取的ViewModel扩展函数
 */
inline fun <reified T : ViewModel> Fragment.obtainViewModel() = ViewModelProviders.of(this).get(T::class.java)


/**
 * VM注入的扩展函数
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : ViewModel> Fragment.obtainViewModelWithFactory(factory: ViewModelProvider.NewInstanceFactory) =
    ViewModelProviders.of(this, factory).get(T::class.java)


/**
 * 封装Fragment启动Activity代码
 */
fun Fragment.startActivityFromFragmentWithBundle(cls: Class<*>, bundle: Bundle = Bundle()) {
    // When the fragment has no host activity, the ?. call skips the launch silently.
    activity?.startActivityWithBundle(cls, bundle)
}

fun Fragment.showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
