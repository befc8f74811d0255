/*
 * A LinearLayout that inflates a data-binding item layout into itself, fills it with an item's
 * title and subtitle, and switches which side the title shows on. Child views are looked up by id
 * through a lazily built cache that persists until cleared. bindItem must run before binding is
 * read or the title views are toggled.
 */
package com.dalrotia.cp_float

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.FloatItemData
import binding.ItemData
import com.pelvavex.base.lib.ClickHandler
import com.pelvavex.base.lib.ViewInitializer

class ItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ViewInitializer, ClickHandler {
    /**
     * Assigned only in bindItem, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutFloatItemBinding
    /**
     * Maps view ids to children already found, created on first lookup.
     */
    var cachedViews: HashMap<Int, View>? = null

    init {
        applyAttributes(context, attrs)
    }

    fun bindItem(itemData: ItemData) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this adds the inflated layout as a child, so each call adds another copy.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.float_layout_item, this, true) as LayoutFloatItemBinding
        // A title of "" yields GONE, any other title VISIBLE.
        binding.item = FloatItemData(itemData.title, itemData.subtitle, if (itemData.title.isNotEmpty()) View.VISIBLE else View.GONE)
    }

    /** Shows the title on the side given by [gravity] (left or right). */
    fun updateTitleVisibility(gravity: Int) {
        // Gravity is compared exactly, so any value other than plain RIGHT or LEFT changes neither
        // title.
        when (gravity) {
            Gravity.RIGHT -> {
                findCachedView<TextView>(R.id.leftTitleTV).visibility = View.GONE
                findCachedView<TextView>(R.id.rightTitleTV).visibility = View.VISIBLE
            }
            Gravity.LEFT -> {
                findCachedView<TextView>(R.id.leftTitleTV).visibility = View.VISIBLE
                findCachedView<TextView>(R.id.rightTitleTV).visibility = View.GONE
            }
        }
    }

    fun clearCachedViews() {
        // Does nothing if no lookup has happened yet.
        if (cachedViews != null) {
            cachedViews!!.clear()
        }
    }


    override fun initialize(context: Context) {
    }

    override fun onBound(view: View?, data: Any) {
    }
    override fun applyAttributes(context: Context, attrs: AttributeSet?) {
    }

    override fun attach(context: Context?, group: ViewGroup?) {
    }

    fun <T : View> findCachedView(@IdRes id: Int): T {
        if (cachedViews == null) {
            cachedViews = HashMap<Int, View>()
        }

        var v = cachedViews!![id]
        // On a miss, the hierarchy is searched once and the result is kept for later calls.
        if (v == null) {
            v = findViewById(id)
            cachedViews!!.put(id, v)
        }

        // Unchecked cast, so T must match the view's real class or the caller fails when using it.
        return v as T
    }

    fun getImageView(): ImageView {
        return findCachedView<ImageView>(R.id.iconTV)
    }

    override fun onClick(v: View?) {
    }
}
