/*
 * Shows a coupon list in a dialog and closes it when the close icon, the back key or any coupon is
 * tapped. In onCreate the window is stretched to full width. The lazily built adapter is then
 * attached to the RecyclerView. After that, each entity is wrapped in a view model and appended to
 * the shared observable list the adapter reads from. The title is set only when at least one
 * coupon was added.
 */
package com.pelvavex.mini.view.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import presenter.ItemPresenter
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.model.data.CouponEntity
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel
import com.pelvavex.mini.view.widget.recycleview.MaxCountLayoutManager

/**
 * 优惠券列表弹框
 */
class CouponListDialog(
    val activity: Activity,
    val list: List<CouponEntity>?,
    val title: String = "活动大礼包"
) : Dialog(activity, R.style.CouponDialog), ItemPresenter<CouponItemViewModel> {

    val mList = ObservableArrayList<CouponItemViewModel>()

    /**
     * Built on first access in onCreate; registering this dialog as item presenter is what routes
     * row taps to onItemClick.
     */
    private val mAdapter: SingleTypeAdapter<CouponItemViewModel> by lazy {
        SingleTypeAdapter<CouponItemViewModel>(this.activity, R.layout.item_new_coupon, mList).apply {
            this.setItemPresenter(this@CouponListDialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_coupon)
        // Sets the size, then writes the same width and height into the attributes together with
        // horizontal centring.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val attrs = window?.attributes
        attrs?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attrs?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attrs?.gravity = Gravity.CENTER_HORIZONTAL
        window?.attributes = attrs

        findViewById<RecyclerView>(R.id.recyclerView).run {
            adapter = mAdapter
            layoutManager = MaxCountLayoutManager(this@CouponListDialog.activity).apply {
                setMaxCount(3)
            }
        }

        findViewById<ImageView>(R.id.closeIV).setOnClickListener { dismiss() }

        // A null list leaves mList empty; map is used only for its add side effect.
        list?.map {
            mList.add(CouponItemViewModel(it))
        }

        // With no coupons, the title view keeps its layout text; an empty title falls back to the
        // default string.
        if (!mList.isEmpty()) {
            findViewById<TextView>(R.id.activityTitle).text = if (title.isNotEmpty()) title else "新人大礼包"
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //先拦截 返回按键
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                dismiss()
                // Returning true marks the back key as consumed, so the superclass handler is
                // skipped.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onItemClick(view: View?, item: CouponItemViewModel) {
        //点任意一个直接关闭
        dismiss()
    }
}
