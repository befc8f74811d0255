/*
 * Gives data-bound activities a shared setup and teardown. onCreate registers the activity with
 * EventBus and ActivityStack, inflates getLayoutId() into binding, then runs initView,
 * refreshData(true) and initImmersionBar in that order. onDestroy reverses the EventBus and
 * ActivityStack registration. Subclasses supply the layout and initView, may override refreshData,
 * loadData or initImmersionBar, and can read intent extras through a typed helper with a fallback.
 */
package com.pelvavex.mini.view.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.onActivityPermissionsResult
import com.pelvavex.mini.helper.utils.ActivityStack
import com.pelvavex.mini.model.data.EmptyTag
import com.pelvavex.mini.task.TaskScheduler
import com.pelvavex.mini.view.column.DialogView
import com.umeng.message.PushAgent
import presenter.ClickPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), ClickPresenter, DialogView {

    /**
     * Built from this instance's hashCode, so it differs per activity instance.
     */
    val tag = EmptyTag("" + hashCode())

    lateinit var binding: VB
    lateinit var context: Context

    //是否集成沉浸式，给外面用的
    var isImmersionBarEnabled = true
    var immersionBar: ImmersionBar? = null

    /**
     * Returns defaultValue when the intent has no extras; otherwise it defers to getBundleValueOr.
     */
    fun <T> getIntentExtra(name: String, defaultValue: T): T {
        val bundle = intent.extras
        return if (bundle != null) bundle.getBundleValueOr(name, defaultValue) else defaultValue
    }

    /**
     * Keeps the fallback when the key is missing or maps to null; a cast exception is printed and
     * the fallback returned.
     */
    fun <T> Bundle.getBundleValueOr(name: String, or: T): T {
        var value = or
        val any = get(name)
        if (any != null) {
            try {
                value = get(name) as T
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return value
    }

    // 自动刷新
    private var autoRefresh = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 启动页不是任务栈根时，若是由桌面图标启动的则直接关闭
        if (javaClass.simpleName == "SplashActivity" && !isTaskRoot && intent != null) {
            // Only a SplashActivity that is not the task root gets here; a launcher MAIN intent
            // finishes it at once, so none of the setup below runs.
            val mainIntent = this.intent
            val action = mainIntent.action
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        EventBus.getDefault().register(this)
        if (TaskScheduler.isPushEnabled()) {
            PushAgent.getInstance(this).onAppStart()
        }
        // These registrations are paired with the unregister and remove calls in onDestroy.
        ActivityStack.manager.addActivity(this)

        // DataBindingUtil最终返回的就是ViewDataBinding
        binding = DataBindingUtil.setContentView(this, this.getLayoutId())
        // 这个必须要写，不写没有数据
        binding.setVariable(15, this)
        binding.executePendingBindings()
        // 设置binding的生命周期，绑定到AppCompatActivity上
        binding.lifecycleOwner = this
        // Binding and context are assigned before initView, so subclasses can use both inside it.
        this.context = this
        initView()
        // autoRefresh is private and starts true, so each page loads once with isRefresh true
        // right after initView.
        if (autoRefresh) {
            refreshData(true)
        }
        initImmersionBar()

    }

    private lateinit var eyeView: View

    /**
     * Overlays a transparent full-size FrameLayout on the content root; it must run after onCreate
     * has set the content view.
     */
    fun addEyeView() {
        val rootView = findViewById<ViewGroup>(android.R.id.content) // 获取activity中视图
        eyeView = FrameLayout(this) // 定义个FrameLayout
        eyeView.setBackgroundColor(0x00000000) // 透明背景
        val params = WindowManager.LayoutParams() // 创建一个和屏幕同样大小的布局层
        params.flags = 134219576 // 全屏、不可获取焦点、不可触摸的覆盖层
        params.width = WindowManager.LayoutParams.MATCH_PARENT // 设置布局层的宽
        params.height = WindowManager.LayoutParams.MATCH_PARENT // 设置布局层的高
        rootView.addView(eyeView, params) // 添加自己定义的FrameLayout到activity中视图
    }


    abstract fun initView()


    abstract fun getLayoutId(): Int


    /** Loads the page's data (isRefresh: anew); pages implement it as refreshData or loadData. */
    open fun refreshData(isRefresh: Boolean) = loadData(isRefresh)

    open fun loadData(isRefresh: Boolean) {}


    /**
     * A String event posted on EventBus is delivered here on the main thread; the base does
     * nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: String) {
    }


    // 设置沉浸式状态文字颜色
    open fun initImmersionBar() {
        // The bar is created even when disabled, but it is only configured and initialised while
        // isImmersionBarEnabled is true.
        immersionBar = ImmersionBar.with(this)
        if (isImmersionBarEnabled && immersionBar != null) {
            immersionBar!!.statusBarColor(R.color.white)
            //此百分比为透明度
            immersionBar!!.statusBarDarkFont(true, 0.2f)
            immersionBar!!.fitsSystemWindows(true) //使用该属性,必须指定状态栏的颜色
            immersionBar!!.init()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        ActivityStack.manager.removeActivity(this)
    }

    var needSaveBundle: Boolean = false

    override fun onClick(v: View?) {}
    /**
     * The home button triggers onBackPressed and then still reaches the superclass handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // 点击了标题栏返回按钮时，同onBackPressed
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The grant results are passed on to the onActivityPermissionsResult extension after the
     * framework call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this@BaseActivity.onActivityPermissionsResult(requestCode, grantResults)
    }

    public override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setTarent(flag: Boolean, isSetTarent: Boolean) {

    }


    /**
     * Since needSaveBundle starts false, the superclass never writes view state into outState
     * unless a subclass sets the flag.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        if (needSaveBundle)
            super.onSaveInstanceState(outState)
    }


}
