package com.dalrotia.cp_product

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.product.ExamInfoBean

/** The home page's product component (type 9): its title and one row per product; a tap opens the product. */
class ProductsView(context: Context) : LinearLayout(context) {
    private val titleView = TextView(context)
    private var onProductClick: ((ExamInfoBean) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(titleView)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setOnProductClickListener(listener: (ExamInfoBean) -> Unit) {
        onProductClick = listener
    }

    /** Replaces the rows with these products. */
    fun setProducts(products: List<ExamInfoBean>) {
        removeViews(1, childCount - 1)
        products.forEach { p ->
            addView(TextView(context).apply {
                text = p.name
                setOnClickListener { onProductClick?.invoke(p) }
            })
        }
    }
}
