/*
 * Base fragment that inflates a data-binding layout and runs a fixed setup order for subclasses.
 * onCreate calls onPreCreate and registers with EventBus. onActivityCreated sets hostContext,
 * calls initView and initImmersionBar, then calls lazyLoad or loadData(true) depending on the lazy
 * flag. Hide/show changes, the user-visible hint and resume/pause keep isShown current, and
 * isShown decides when page start/end reports are sent. Views found by id are cached until the
 * view hierarchy is destroyed.
 */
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
    lateinit var binding: VB
    lateinit var hostContext: Context
    var immersionBar: ImmersionBar? = null
    var isPrepared = false
    var isShown = false
    var immersionBarEnabled: Boolean = false
    var hasLoadOnce = false
    private var className = this::class.java.simpleName
    /**
     *  用于可见发生改变时，统计初始可见
     */
    private var flag = false

    private val views = mutableMapOf<Int, View>()

    /**
     * Keeps defaultValue when the key is absent or maps to null; a ClassCastException is printed
     * and the default returned.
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
        // With no arguments bundle set, defaultValue is returned unchanged.
        arguments?.let { value = readBundleValue(it, key, defaultValue) }
        return value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and attachToRoot false, so the fragment manager attaches the
        // returned root; binding is usable only from this point on.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
        binding.setVariable(15, this)
        binding.executePendingBindings()
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onFragmentPermissionsResult(requestCode, grantResults)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // hostContext is assigned only here, so reading it earlier throws
        // UninitializedPropertyAccessException.
        val activity = activity ?: throw IllegalStateException("Required value was null.")
        hostContext = activity
        initView()
        initImmersionBar()
        isPrepared = true
        // setLazy(true) must be called before this callback for loadData to be skipped; lazyLoad
        // then also runs from onVisible whenever the visible hint turns true.
        if (lazy) lazyLoad() else loadData(true)
    }

    override fun onStart() {
        super.onStart()
        // A pager page that is off-screen has a false hint, so it gets no immersion bar here and
        // no page tracking on resume.
        isShown = !isHidden && userVisibleHint
        if (isShown) {
            initImmersionBar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate(savedInstanceState)
        // Paired with unregister in onDestroy.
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

    abstract fun getLayoutId(): Int

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy; clearing them stops findCachedView from
        // returning stale views after the view is recreated.
        clearViewCache()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isShown = !hidden
        if (!hidden) {
            initImmersionBar()
            startPageTrack()
        } else {
            endPageTrack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a shown fragment reports page start and end, so hidden tabs stay silent.
        if (isShown) startPageTrack()
    }

    fun startPageTrack() {
        // flag pairs starts with ends: if the visible hint starts tracking and onResume follows,
        // the second call does nothing until endPageTrack resets flag.
        if (canTrack() && !flag) {
            EventReporter.onPageStart(getClassName())
            flag = true
        }
    }

    override fun onPause() {
        super.onPause()
        if (isShown) endPageTrack()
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

    open fun findCachedView(id: Int): View? {
        var view = views[id]
        if (view != null) return view
        // When the view is not created or the id is missing, null is returned without caching, so
        // a later call looks it up again.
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

    open fun onPreCreate(savedInstanceState: Bundle?) {}

    /**
     * 懒加载，Fragment可见时执行，可重写此方法实现Fragment的懒加载
     */
    open fun lazyLoad() {}

    open fun onVisible() {
        lazyLoad()
    }

    open fun onInvisible() {}

    abstract fun initView()

    open fun initImmersionBar() {
        if (immersionBarEnabled) {
            // A new bar is built each time the fragment becomes shown, and only when
            // immersionBarEnabled is true.
            immersionBar = ImmersionBar.with(this)
            immersionBar?.init()
        }
    }

    abstract fun loadData(isRefresh: Boolean)

    /**
     * Built once at construction from the identity hash code.
     */
    val tag = EmptyTag("${hashCode()}")


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            isShown = true
            onVisible()
            startPageTrack()
        } else {
            isShown = false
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

    /**
     * Defaults to the runtime subclass's simple name; setClassName changes the page name that is
     * reported.
     */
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
