/*
 * Extension helpers let an activity or any context start other screens, open web pages, toggle
 * fullscreen, obtain view models, swap fragments and read asset text. Most of them build an Intent
 * for the target class, attach extras from a bundle or from key/value pairs, and then call
 * startActivity. The fragment helpers reuse startActivityWithBundle from here. No state is kept
 * between calls.
 */
package com.pelvavex.mini.helper.extens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.web.AndroidWebActivity
import com.pelvavex.mini.view.web.WebActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.Pair

/**
 * @description 与[Activity]相关的各种扩展函数
 */

fun <T> Activity.startActivityTo(clazz: Class<T>) {
    startActivity(Intent(this, clazz))
}

/**
 * 打开网页
 */
fun Activity.openWebPage(url: String = "", from: String = "", title: String = "", content: String = "") {
    // The two protocol page addresses are matched by exact string equality. They open in
    // AndroidWebActivity with only the url and title. Any other url opens in WebActivity, which
    // also receives from and content.
    when (url) {
        "https://protocol-host.example/teacher/protocol/private_web.html",
        "https://protocol-host.example/teacher/protocol/agreement_web.html" -> {
            // 协议页面使用AndroidWebActivity打开
            val bundle = Bundle().apply {
                putString("intent_extra_normal", url)
                putString((IntentKeys.extraTitle), title)
            }
            val intent = Intent(this, AndroidWebActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        else -> {
            startActivity(Intent(this, WebActivity::class.java)
                    .putExtra("intent_extra_normal", url)
                    .putExtra("intent_extra_from", from)
                    .putExtra(IntentKeys.extraTitle, title)
                    .putExtra(IntentKeys.extraContent, content)
            )
        }
    }


}

/**
 * 切换到全屏模式 当前Activity
 */
fun enterFullscreen(activity: FragmentActivity) {
    // Setting FLAG_FULLSCREEN hides the status bar for this window only, and exitFullscreen clears
    // the same flag.
    activity.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
}


/**
 * 退出全屏模式 当前Activity
 */
fun exitFullscreen(activity: FragmentActivity) {
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}


/**
 * 封装启动Activity代码
 */
fun Activity.startActivityWithBundle(cls: Class<*>, bundle: Bundle) {
    val intent = Intent(this, cls)
    intent.putExtras(bundle)
    this.startActivity(intent)
}


/**
 * 封装启动Activity并等待返回结果的代码
 */
fun Activity.startActivityForResultWithBundle(cls: Class<*>, bundle: Bundle, requestCode: Int = 996) {
    val intent = Intent(this, cls)
    intent.putExtras(bundle)
    // The result comes back through this activity's onActivityResult under requestCode, which is
    // 996 unless one is passed.
    this.startActivityForResult(intent, requestCode)
}


/**
 * 封装自动获取的ViewModel扩展函数
 */
inline fun <reified T : ViewModel> AppCompatActivity.obtainViewModel() =
        ViewModelProviders.of(this).get(T::class.java)


/**
 * VM注入的扩展函数
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : ViewModel> AppCompatActivity.obtainViewModelWithFactory(factory: ViewModelProvider.NewInstanceFactory) =
        ViewModelProviders.of(this, factory).get(T::class.java)


/**
 * 封装Activity和泛型方法
 */
inline fun <reified T : Activity> Context.startGenericActivityWithBundle(bundle: Bundle) {
    startActivity(Intent(this, T::class.java).apply {
        putExtras(bundle)
    })
}


/**
 * 封装Activity和泛型方法
 */
inline fun <reified T : Activity> Context.startGenericActivityWithParams(vararg params: Pair<String, String>) {
    startActivity(Intent(this, T::class.java).apply {
        // Each pair becomes a string extra, and if a key repeats, the last pair's value wins.
        params.forEach {
            putExtra(it.first, it.second)
        }
    })
}


/**
 * 跳转并且关闭本页面
 */
fun <T> AppCompatActivity.startActivityAndFinish(context: Context, clazz: Class<T>) {
    startActivity(Intent(context, clazz))
    // finish runs right after the launch is requested, so pressing back on the new screen does not
    // return here.
    finish()
}


/**
 * 清除掉回退栈
 */
fun <T> Activity.startActivityClearTask(clazz: Class<T>) {
    val intent = Intent(this, clazz)
    // CLEAR_TASK takes effect only together with NEW_TASK, and the two empty the existing task so
    // the target becomes its root.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}


/**
 * 简化Activity和Fragment的替换流程
 */
fun <T : Fragment> AppCompatActivity.replaceFragment(
    resId: Int,
    fragment: T,
    tag: String = ""
) {
    // An already attached fragment is skipped instead of being replaced again, and commit is
    // scheduled rather than run at once.
    if (!fragment.isAdded) {
        supportFragmentManager.beginTransaction()
            .replace(resId, fragment, tag)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }
}

fun Context.readAssetText(assetPath: String): String {
    val result = StringBuilder()
    try {
        val assetManager = resources.assets
        // 打开文本文件
        BufferedReader(InputStreamReader(assetManager.open(assetPath))).use { bufReader ->
            var line: String? = null
            // readLine strips line terminators and nothing is appended in their place, so an asset
            // with lines "a" and "b" returns "ab".
            while (bufReader.readLine().also { line = it } != null) {
                result.append(line)
            }
        }
    } catch (e: IOException) {
        // A missing asset or read failure is only printed, and the text read so far is returned,
        // which may be empty.
        e.printStackTrace()
    }
    return result.toString()
}
