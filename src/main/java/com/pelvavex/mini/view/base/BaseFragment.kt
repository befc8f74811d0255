package com.pelvavex.mini.view.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.pelvavex.mini.helper.extens.onFragmentPermissionsResult
import com.pelvavex.mini.model.data.EmptyTag
import app.tracking.EventReporter
import presenter.ClickPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), ClickPresenter {
    private var lazy: Boolean = false
    private lateinit var binding: VB
    private lateinit var context: Context
    private var immersionBar: ImmersionBar? = null
    private var prepared = false
    private var visible = false
    private var immersionBarEnabled: Boolean = false
    private var hasLoadOnce = false
    /**
     * Used as the tracked page name; setClassName can replace it.
     */
    private var className = this::class.java.simpleName
    /**
     *  用于可见发生改变时，统计初始可见
     */
    private var flag = false

    private val views = mutableMapOf<Int, View>()

    /**
     * A missing key or null value yields defaultValue.
     */
    private fun <T> readBundleValue(bundle: Bundle, key: String, defaultValue: T): T {
        var value = defaultValue
        if (bundle[key] != null) {
            try {
                value = bundle[key] as T
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }
        return value
    }

    fun <T> getArgument(key: String, defaultValue: T): T {
        var value = defaultValue
        arguments?.let { value = readBundleValue(it, key, defaultValue) }
        return value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: VB = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
        setBinding(binding)
        // Binds this fragment to layout variable id 15 before executePendingBindings, so the first
        // bound frame already sees it.
        getBinding().setVariable(15, this)
        getBinding().executePendingBindings()
        getBinding().lifecycleOwner = this
        return getBinding().root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onFragmentPermissionsResult(requestCode, grantResults)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity ?: throw IllegalStateException("Required value was null.")
        setContext(activity)
        initView()
        initImmersionBar()
        prepared = true
        // prepared is set first so lazyLoad can check isPrepared. Lazy fragments load through
        // lazyLoad; others load immediately as a refresh.
        if (lazy) lazyLoad() else loadData(true)
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the immersion bar only when the fragment is currently visible.
        if (visible) {
            initImmersionBar()
        }
    }

    fun setHasLoadOnce(hasLoadOnce: Boolean) {
        this.hasLoadOnce = hasLoadOnce
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events reach the fragment across its
        // whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 是否统计页面，不需要统计时覆盖该方法返回 false
     */
    open fun canTrack(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
    }

    fun setImmersionBarEnabled(immersionBarEnabled: Boolean) {
        this.immersionBarEnabled = immersionBarEnabled
    }

    fun isImmersionBarEnabled(): Boolean {
        return immersionBarEnabled
    }

    abstract fun getLayoutId(): Int

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so a recreated hierarchy never returns views from the destroyed one.
        clearViewCache()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visible = !hidden
        if (!hidden) {
            initImmersionBar()
            startPageTrack()
        } else {
            endPageTrack()
        }
    }

    override fun onResume() {
        super.onResume()
        if (visible) startPageTrack()
    }

    fun startPageTrack() {
        // onResume, onHiddenChanged and setUserVisibleHint can all report visibility. The flag
        // keeps onPageStart and onPageEnd strictly alternating for one page name.
        if (canTrack() && !flag) {
            EventReporter.onPageStart(getClassName())
            flag = true
        }
    }

    override fun onPause() {
        super.onPause()
        if (visible) endPageTrack()
    }

    fun endPageTrack() {
        if (canTrack() && flag) {
            EventReporter.onPageEnd(getClassName())
            flag = false
        }
    }


    open fun clearViewCache() {
        views.clear()
    }

    /**
     * Only found views are cached, so a missing id is searched again on each call. Returns null
     * when there is no view.
     */
    open fun findCachedView(id: Int): View? {
        var view = views[id]
        if (view != null) return view
        view = this.view?.findViewById<View>(id) ?: return null
        views[id] = view
        return view
    }

    fun isLazy(): Boolean {
        return lazy
    }

    fun setLazy(lazy: Boolean) {
        this.lazy = lazy
    }

    fun setBinding(binding: VB) {
        this.binding = binding
    }

    fun getBinding(): VB {
        return this.binding
    }

    open fun onPreCreate(savedInstanceState: Bundle?) {}

    /**
     * 懒加载，Fragment可见时执行，可重写此方法实现Fragment的懒加载
     */
    open fun lazyLoad() {}

    fun isPrepared(): Boolean {
        return prepared
    }

    fun isShown(): Boolean {
        return visible
    }

    fun setPrepared(prepared: Boolean) {
        this.prepared = prepared
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun setContext(context: Context) {
        this.context = context
    }

    open fun onVisible() {
        lazyLoad()
    }

    open fun onInvisible() {}

    abstract fun initView()

    fun getHostContext(): Context {
        return context
    }

    open fun initImmersionBar() {
        if (immersionBarEnabled) {
            immersionBar = ImmersionBar.with(this)
            immersionBar?.init()
        }
    }

    fun setImmersionBar(immersionBar: ImmersionBar?) {
        this.immersionBar = immersionBar
    }

    fun getImmersionBar(): ImmersionBar? {
        return immersionBar
    }

    abstract fun loadData(isRefresh: Boolean)

    /**
     * Built from hashCode, so each instance gets its own tag.
     */
    val tag = EmptyTag("${hashCode()}")


    /**
     * Drives visible for fragments whose visibility is set through the user-visible hint.
     * onVisible runs on every visible call, not only the first.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            visible = true
            onVisible()
            startPageTrack()
        } else {
            visible = false
            onInvisible()
            endPageTrack()
        }
    }

    open fun onDisplayChanged(isDisplay: Boolean) {

    }

    override fun onClick(view: View?) {
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    fun getClassName(): String = className

    fun setClassName(className: String) {
        this.className = className
    }

    fun isFlag(): Boolean {
        return flag
    }

    fun setFlag(flag: Boolean) {
        this.flag = flag
    }

    fun hasLoadOnce(): Boolean {
        return hasLoadOnce
    }
}
