/*
 * Drives the first row of a product list: a category selector that toggles a ProvincePopWindow
 * overlay inside frRoot, a keyword search field, and an optional title. init must run before the
 * other calls; it records frRoot and, unless communicationMap holds a search host, shows the view
 * stub and binds this object as the layout's viewModel. When the search host key is present,
 * titles go through SearchCommunication instead of the local title view. Search actions hide the
 * keyboard and call loadNewData, and putParams adds the current selection and the Base64-encoded
 * keyword to a request body.
 */
package com.dalrotia.cp_product.helper

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.LifecycleOwner
import com.dalrotia.cp_product.R
import com.dalrotia.cp_product.communication.MoreToProductCommunication
import com.dalrotia.cp_product.data.FirstRowNewContentInner
import com.dalrotia.cp_product.databinding.ItemFirstRowNewBinding
import com.dalrotia.cp_product.databinding.ItemTitleBinding
import com.dalrotia.cp_product.popwindow.ProvincePopWindow
import com.pelvavex.base.lib.ClickHandler
import com.pelvavex.base.lib.communication.BaseCommunication
import app.communication.CommunicationListener
import communication.SearchCommunication
import io.reactivex.functions.Consumer
import net.DataSource
import net.autoDisposeOnDestroy
import net.subscribeAsyncIO
import org.json.JSONArray
import org.json.JSONObject
import app.product.ProductsViewConfig
import tree.TreeNode

class FirstRowNew(
    var mConfig: ProductsViewConfig,
    val viewStubProxy: ViewStubProxy,
    var context: Context,
    var communicationMap: Map<Any, BaseCommunication>,
    var onBack: () -> Unit,
    val loadNewData: () -> Unit
) : ClickHandler {
    /**
     * Read only by putParams; while it is null, no first_row_new entry is written.
     */
    private var selectViewData: FirstRowNewContentInner? = null
    /**
     * Assigned only in init on the path without a search host, which is why showPop checks
     * isInitialized.
     */
    private lateinit var firstRowNewBind: ItemFirstRowNewBinding
    private val dataSource = DataSource()
    private var mAllowSearchDefault: Boolean = false
    /**
     * Container that receives the pop overlay; set first thing in init, so the pop methods need
     * init to have run.
     */
    private lateinit var frRoot: FrameLayout

    init {
        mAllowSearchDefault = true
    }

    /**
     * 返回 view 相对于 frRoot 的纵向偏移
     */
    private fun getViewOffset(view: View): Int {
        // Adds height plus top for the view and for each ancestor up to, but not including,
        // frRoot's direct child, which counts as 0. Example: a view (top 10, height 40) inside B
        // (top 100, height 300) inside A, whose parent is frRoot, gives 50 + 400 + 0 = 450. A view
        // outside frRoot reaches a null parent and the cast throws.
        val parent = view.parent as ViewGroup
        return if (parent == frRoot) 0
        else view.height + view.top + getViewOffset(parent)
    }

    private fun setupTitle(config: ProductsViewConfig) {
        // The stub title appears only when neither the search field nor the category selector is
        // shown.
        if (!config.isShowFirstRowNewSearchValue && !config.isShowFirstRowNewSelectCategoryValue) {
            firstRowNewBind.titleStub.viewStub?.visibility = View.VISIBLE
            val binding = firstRowNewBind.titleStub.binding
            if (binding is ItemTitleBinding) {
                binding.titleText.text = moreToProductCommunication?.titleShow ?: ""
            }
        }
        val communication = productCommunication
        // Runs on every call and sends the host's id, or an empty string if there is none.
        communication?.onData(moreToProductCommunication?.id ?: "")
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun loadChildData(categoryData: TreeNode, callback: (List<TreeNode>) -> Unit) {
        // Requests children for the node's id and the configured row id, using 0 for either when
        // missing; the cast needs context to be a LifecycleOwner so the subscription is disposed
        // on destroy.
        dataSource.childData(
            (categoryData.data as? FirstRowNewContentInner)?.id ?: 0,
            mConfig.firstRowNewValue?.id ?: 0
        )
            .subscribeAsyncIO()
            .autoDisposeOnDestroy(context as LifecycleOwner)
            .subscribe(Consumer { result ->
                result?.list?.let {
                    // Each result item becomes a TreeNode one level below categoryData, and the
                    // new list replaces the node's children.
                    it.map { inner ->
                        buildTreeNode(inner, categoryData)
                    }.let { childList ->
                        categoryData.children = childList.toMutableList()
                        // A null list or an error also leads to one callback, with an empty list,
                        // so callers always get exactly one answer.
                        callback(childList)
                    }
                } ?: callback(mutableListOf())
            }, Consumer<Throwable> { callback(mutableListOf()) })
    }

    private fun setTitleText(text: String) {
        var shownText = text
        // Keeps the first four characters and adds dots, for example "Electronics" becomes
        // "Elec..."; text of four or fewer characters is unchanged.
        if (shownText.length > 4) shownText = shownText.subSequence(0, 4).toString() + "..."
        if (hasSearchView()) {
            communication?.updateTitle(shownText, searchBaseCommunication?.id ?: "")
        } else firstRowNewBind.titleTV.text = shownText
    }

    fun showPop() {
        if (!::firstRowNewBind.isInitialized) return
        firstRowNewBind.arrowIV.isSelected = true
        // Toggles the overlay: a second call removes it instead of adding it again.
        if (pop.isAttached)
            pop.removeFromParent()
        else pop.addView {
            (if (it.layoutParams != null) FrameLayout.LayoutParams(it.layoutParams)
            else FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.TOP
            )).apply {
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = FrameLayout.LayoutParams.MATCH_PARENT
                gravity = Gravity.TOP
                // Places the overlay top at the offset getViewOffset reports for the bar's root,
                // while it fills frRoot's width.
                topMargin = getViewOffset(firstRowNewBind.root)
            }.let { layoutParams ->
                frRoot.addView(it, layoutParams)
            }
        }
    }

    /**
     * Same toggle as showPop but pinned to frRoot's top, and without the binding check, so it also
     * works when a search host owns the bar.
     */
    fun showPopForSearch() {
        if (pop.isAttached)
            pop.removeFromParent()
        else pop.addView {
            (if (it.layoutParams != null) FrameLayout.LayoutParams(it.layoutParams)
            else FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.TOP
            )).apply {
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = FrameLayout.LayoutParams.MATCH_PARENT
                gravity = Gravity.TOP
                topMargin = 0
            }.let { layoutParams ->
                frRoot.addView(it, layoutParams)
            }
        }
    }

    /**
     * One lazily created instance, so repeated toggles see its isAttached state.
     */
    val pop: ProvincePopWindow by lazy {
        ProvincePopWindow(context)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.line_select) {
            // The category click does nothing when no first-row value is configured; otherwise it
            // flips the clicked view's selection and toggles the pop.
            if (null != mConfig.firstRowNewValue) {
                v?.let {
                    it.isSelected = !it.isSelected
                }
                showPop()
            }
        } else if (v?.id == R.id.search_back) {
            onBack()
        } else if (v?.id == R.id.searchTv) {
            if (firstRowNewBind.etSearch.text.toString().trim()
                    .isEmpty() && mAllowSearchDefault && firstRowNewBind.etSearch.hint.toString()
                    .trim().toString().equals("请输入关键字")
            ) {

            }
            // Hides the keyboard and reloads no matter what the field holds.
            hideKeyboard(context, firstRowNewBind.etSearch)
            loadNewData()
        }
    }

    /**
     * Null until the field first changes; after that it keeps the latest text, even an empty
     * string, so putParams then always sends key_words.
     */
    private var searchKeyWord: String? = null

    fun init(
        config: ProductsViewConfig,
        frRoot: FrameLayout
    ) {
        this.frRoot = frRoot
        // frRoot is still recorded even when the row is disabled.
        if (!config.isShowFirstRowNewFullLineValue) return
        // 如果有搜索视图
        if (hasSearchView()) {
            // With a search host, only the initial title is sent, and only if category selection
            // is shown; the local binding stays unassigned.
            if (config.isShowFirstRowNewSelectCategoryValue)
                communication?.initTitle(
                    this.mConfig.firstRowNewValue?.name ?: "", searchBaseCommunication?.id ?: ""
                )
            return
        }
        viewStubProxy.viewStub?.visibility = View.VISIBLE
        firstRowNewBind = viewStubProxy.binding as ItemFirstRowNewBinding
        if (hasMoreToProductView()) setupTitle(config)
        firstRowNewBind.titleTV.text = config.firstRowNewValue?.name ?: ""
        firstRowNewBind.item = config
        firstRowNewBind.viewModel = this
        // Acts only on ENTER ACTION_DOWN, so one key press triggers one reload rather than one for
        // each of down and up.
        firstRowNewBind.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (firstRowNewBind.etSearch.text.toString().trim()
                            .isEmpty() && mAllowSearchDefault && firstRowNewBind.etSearch.hint.toString()
                            .trim().toString().equals("请输入关键字")
                    ) {
                    }
                    hideKeyboard(context, firstRowNewBind.etSearch)
                    loadNewData()
                }
            }
            // Returning false leaves the key event unconsumed, so the normal handling of the field
            // still runs.
            false
        }
        firstRowNewBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                searchKeyWord = s.toString()
            }
        })
    }

    /**
     * Sets level to the parent's level plus one, or the root level when there is no parent;
     * hasChild decides whether the node can hold children.
     */
    private fun buildTreeNode(inner: FirstRowNewContentInner, parent: TreeNode? = null) =
        TreeNode(inner, inner.hasChild()).also {
            it.name = inner.name
            it.level = parent?.level?.plus(1) ?: TreeNode.rootLevel()
            it.parent = parent
            it.data = inner
        }

    /**
     * Mutates and returns the same object, producing first_row_new as a one-element array: {id,
     * specifi_name, name of the selected item, items: [{id, has_child}]}.
     */
    fun putParams(jsonObject: JSONObject): JSONObject {
        if (null != mConfig.firstRowNewValue)
            selectViewData
                ?.let { selectInner ->
                    jsonObject.put(
                        "first_row_new",
                        JSONArray().apply {
                            val contentOutter = JSONObject().also {
                                it.put("id", mConfig.firstRowNewValue!!.id)
                                it.put("specifi_name", mConfig.firstRowNewValue!!.specifi_name)
                                it.put("name", selectInner.name)
                                it.put("items", JSONArray().apply {
                                    val contentInner = JSONObject().also {
                                        it.put("id", selectInner.id)
                                        it.put("has_child", selectInner.has_child)
                                    }
                                    put(contentInner)
                                })
                            }
                            put(contentOutter)
                        }
                    )
                }
        // Encodes the UTF-8 bytes with Base64.DEFAULT, which adds a trailing newline, so "ab" is
        // sent as "YWI=\n".
        if (null != searchKeyWord) {
            jsonObject.put(
                "key_words",
                Base64.encodeToString(
                    searchKeyWord!!.toByteArray(Charsets.UTF_8),
                    Base64.DEFAULT
                )
            )
        }
        return jsonObject
    }

    private fun clear() {

    }

    override fun onEvent(v: View?, param: Any) {
    }

    /**
     * The listener is the self of the MoreToProductView entry; all these getters look up
     * communicationMap on every access.
     */
    private val productCommunication: CommunicationListener?
        get() = moreToProductCommunication?.self as? CommunicationListener
    private val moreToProductCommunication: MoreToProductCommunication?
        get() = communicationMap["MoreToProductView"] as? MoreToProductCommunication
    private val communication: SearchCommunication?
        get() = communicationMap["searchActivityToProductView"]?.self as? SearchCommunication
    private val searchBaseCommunication: BaseCommunication?
        get() = communicationMap["searchActivityToProductView"]


    /**
     * Only checks that the key is present, whatever type its value has.
     */
    private fun hasMoreToProductView() = communicationMap.containsKey("MoreToProductView")
    private fun hasSearchView() = communicationMap.containsKey("searchActivityToProductView")

    /**
     * A config is valid exactly when the same full-line flag that init checks before showing the
     * row is set.
     */
    companion object ConfigValidator {
        fun isValidConfig(config: ProductsViewConfig): Boolean {
            if (!config.isShowFirstRowNewFullLineValue) return false

            return true
        }
    }
}
