package com.dalrotia.commoncomponent.view.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import app.net2.ApiClient
import app.net2.HttpCallback
import app.net2.HttpHelper
import com.dalrotia.commoncomponent.helper.HomePageBuilder
import com.dalrotia.data.bean.SearchBean
import com.pelvavex.base.lib.view.activity.BaseActivity
import landaria.zjwidget.emptyview.CommonViewErrorView

/** Intent extra: the SearchBean (search settings) the search screen starts with. */
const val searchBeanKey = "searchBean"

/**
 * The search screen of the home page: its search box with the settings it was started with. A search (the keyboard's
 * search key) asks the server and SearchDataConsumer shows the components it found.
 */
class SearchActivity : BaseActivity() {
    internal val homeBuilder = HomePageBuilder()
    internal lateinit var loader: SearchLoader
    internal lateinit var emptyView: CommonViewErrorView
    internal lateinit var contentContainer: LinearLayout
    /** How the word of the running search was given: 1 hot, 2 history, 3 default, else typed in. */
    internal var searchType = 0
    internal var searchInfo = SearchInfo("")
    private var bean: SearchBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(container)
        bean = intent.getParcelableExtra(searchBeanKey)
        container.addView(EditText(this).apply {
            hint = bean?.name
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) search(v.text.toString().trim(), 4)
                actionId == EditorInfo.IME_ACTION_SEARCH
            }
        })
        val progressBar = ProgressBar(this).apply { visibility = View.GONE }
        container.addView(progressBar)
        loader = SearchLoader(progressBar)
        emptyView = CommonViewErrorView(this).apply { visibility = View.GONE }
        container.addView(emptyView)
        contentContainer = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        container.addView(ScrollView(this).apply { addView(contentContainer) })
    }

    private fun search(keyword: String, type: Int) {
        if (keyword.isEmpty()) return
        searchType = type
        searchInfo = SearchInfo(keyword)
        loader.setLoading(true)
        val consumer = SearchDataConsumer(this)
        HttpHelper.request(ApiClient.getService().searchHome(keyword, bean?.s_goods_from ?: 1), object : HttpCallback() {
            override fun onSuccess(response: String) {
                if (!isFinishing) consumer.accept(response)
            }

            override fun onError(code: Int, msg: String) {
                loader.setLoading(false)
                showErrorView(2)
            }
        })
    }

    /** Shows the error view (CommonViewErrorView's types: 2 the server failed) in place of the results. */
    fun showErrorView(code: Int) {
        contentContainer.removeAllViews()
        emptyView.errorType = code
        emptyView.refreshView()
        emptyView.visibility = View.VISIBLE
    }
}

/** The search screen's progress bar, shown while a search runs. */
class SearchLoader(private val progressBar: ProgressBar) {
    fun setLoading(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}

/** The word of the running search. */
class SearchInfo(private val keyword: String) {
    fun keyword(): String = keyword
}

internal fun getLoader(activity: SearchActivity) = activity.loader

internal fun getEmptyView(activity: SearchActivity) = activity.emptyView

internal fun getHomeBuilder(activity: SearchActivity) = activity.homeBuilder

internal fun getContentContainer(activity: SearchActivity) = activity.contentContainer

/** The host side of the search's channel to its product component: the screen. */
internal fun getProductHost(activity: SearchActivity): Any = activity

internal fun getSearchType(activity: SearchActivity) = activity.searchType

internal fun getSearchInfo(activity: SearchActivity) = activity.searchInfo
