package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.view.ViewGroup
import app.product.ExamInfoBean
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.cp_product.ProductsView
import com.google.gson.Gson
import com.pelvavex.base.lib.communication.BaseCommunication
import com.pelvavex.base.lib.extends.runAsync
import io.reactivex.Scheduler

/**
 * Builds the product component (type 9) from its detail (title and products). Into a given ProductsView when the
 * page is one (isProductsView), else into a new one added to parentView. A tap on a product opens it.
 */
class ProductViewHelper(
    private val context: Context,
    private val parentView: ViewGroup,
    private val json: String,
    private val productsView: ProductsView? = null,
    private val communication: BaseCommunication? = null,
    private val isProductsView: Boolean = true,
    private val isLoadMore: Boolean = true
) : ViewCreator {

    private class Detail(val title: String? = null, val list: List<ExamInfoBean> = ArrayList())

    override fun create(): ViewGroup = createView()

    fun createView(): ViewGroup = bind(productsView ?: ProductsView(context), Gson().fromJson(json, Detail::class.java))

    override fun attachToContainer(single: Scheduler) = load(single)

    fun load(single: Scheduler) {
        single.runAsync(context, { Gson().fromJson(json, Detail::class.java) }) {
            if (isProductsView && productsView != null) bind(productsView, it) else parentView.addView(bind(ProductsView(context), it))
        }
    }

    private fun bind(view: ProductsView, detail: Detail): ProductsView {
        view.setTitle(detail.title)
        view.setProducts(detail.list)
        view.setOnProductClickListener { SdkUtil.getOnBtnClickListener().openExamInfo(it) }
        return view
    }
}
