/*
 * Builds a QMUI bottom sheet where the user picks one course type and one price type from two
 * three-column grids. Each tap edits the shared indexSelect object in place, and the two binders
 * read it to highlight the chosen cells, so every change is followed by notifyDataSetChanged.
 * lastPos holds the last confirmed pair. OK and reset tell the listener only when the pair differs
 * from it, while close restores indexSelect from it and so undoes unconfirmed taps. show() builds
 * the sheet once and reuses it.
 */
package com.pelvavex.mini.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.DialogIndexSelectBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.model.data.CourseType
import com.pelvavex.mini.model.data.IndexSelectType
import com.pelvavex.mini.model.data.PriceType
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import presenter.ClickPresenter
import presenter.ItemPresenter

//索引选择的dialog
class IndexSelectDialog(
        val context: Context,
        val indexSelect: IndexSelectType,
        val courseTypes: ArrayList<CourseType>? = null,
        val priceTypes: ArrayList<PriceType>? = null
) : QMUIBottomSheet.BottomListSheetBuilder(context), ItemPresenter<Any>, ClickPresenter {
    /**
     * Receives the same indexSelect instance that was given to the constructor, after a confirmed
     * or reset change.
     */
    interface OnIndexSelectListener {
        fun onIndexSelected(indexSelect: IndexSelectType)
    }
    private var listener: OnIndexSelectListener? = null
    private lateinit var dataBindingView: DialogIndexSelectBinding
    private var bottomSheet: QMUIBottomSheet? = null
    /**
     * Last confirmed selection written as "course-price". For example, course 2 with price 0 gives
     * "2-0", and closeIv splits this on '-' back into two Ints.
     */
    private var lastPos = "${indexSelect.courseType}-${indexSelect.priceType}"
    val observableCourseTypes = ObservableArrayList<CourseType>()
    val observablePriceTypes = ObservableArrayList<PriceType>()
    /**
     * Created on first use, either from onCreateContentView or from a click. The adapter registers
     * this dialog as item presenter, so taps on cells reach onItemClick.
     */
    private val courseAdapter by lazy {
        SingleTypeAdapter<CourseType>(context, R.layout.item_select_course_type, observableCourseTypes).apply {
            setItemPresenter(this@IndexSelectDialog)
            setOnBindListener(CourseAdapterBinder(this@IndexSelectDialog))
        }
    }
    private val priceAdapter by lazy {
        SingleTypeAdapter<PriceType>(context, R.layout.item_select_price, observablePriceTypes).apply {
            setItemPresenter(this@IndexSelectDialog)
            setOnBindListener(PriceAdapterBinder(this@IndexSelectDialog))
        }
    }

    /**
     * Inflates the layout with this dialog as click presenter. Each list is filled and its grid
     * given a layout manager and adapter only when the matching constructor list is non-null; a
     * null list leaves that RecyclerView without an adapter.
     */
    override fun onCreateContentView(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context): View? {
        dataBindingView = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_index_select, null, false)
        dataBindingView.presenter = this

        courseTypes?.let {
            observableCourseTypes.addAll(it)
            with(dataBindingView.typeRv) {
                layoutManager = GridLayoutManager(this@IndexSelectDialog.context, 3)
                adapter = courseAdapter
            }
        }
        priceTypes?.let {
            observablePriceTypes.addAll(it)
            with(dataBindingView.priceRv) {
                layoutManager = GridLayoutManager(this@IndexSelectDialog.context, 3)
                adapter = priceAdapter
            }
        }
        return  dataBindingView.root
    }
    /**
     * Reset sets both selections to 0, close reverts picks made since the last confirmation, and
     * OK reports a changed pair before closing.
     */
    override fun onClick(view: View?) {
        val selectType = indexSelect
        when (view?.id) {
            R.id.resetBTN -> {
                if (selectType.courseType != 0) {
                    selectType.courseType = 0
                    courseAdapter.notifyDataSetChanged()
                }
                if (selectType.priceType != 0) {
                    selectType.priceType = 0
                    priceAdapter.notifyDataSetChanged()
                }
                // If the confirmed pair was "3-1", reset sets both values to 0. The key "0-0" then
                // differs, so the listener fires and lastPos becomes "0-0".
                if (lastPos != "${selectType.courseType}-${selectType.priceType}") {
                    listener?.onIndexSelected(indexSelect)
                    lastPos = "${selectType.courseType}-${selectType.priceType}"
                }
            }
            com.pelvavex.mini.teacher.R.id.closeIv -> {
                // Restores the pair confirmed last. For example, "2-0" sets courseType to 2 and
                // priceType to 0, dropping taps made since then before both grids redraw.
                val types = lastPos.split("-")
                indexSelect.apply {
                    courseType = types[0].toInt()
                    priceType = types[1].toInt()
                }
                courseAdapter.notifyDataSetChanged()
                priceAdapter.notifyDataSetChanged()
                dismissSheet()
            }
            com.pelvavex.mini.teacher.R.id.okBTN -> {
                // Tapping OK without changing anything fires no callback.
                if (lastPos!="${selectType.courseType}-${selectType.priceType}"){
                    listener?.onIndexSelected(indexSelect)
                    lastPos="${selectType.courseType}-${selectType.priceType}"
                }
                dismissSheet()
            }
        }
    }

    /**
     * Changes indexSelect at once but does not call the listener; the change counts only after OK.
     * The grid is redrawn only when the tapped value differs from the current one.
     */
    override fun onItemClick(view: View?, item: Any) {
        if (view?.id == R.id.typeTv) {
            val courseType = item as CourseType
            if (indexSelect.courseType !=   courseType.courseType) {
                indexSelect.courseType = courseType.courseType
                courseAdapter.notifyDataSetChanged()
            }
        } else if (view?.id == R.id.priceTv) {
            val priceType = item as PriceType
            if (indexSelect.priceType != priceType.priceType) {
                indexSelect.priceType = priceType.priceType
                priceAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A non-null listener replaces the stored one, and null keeps the previous one. The sheet is
     * built on the first call, then reused, and shown only if it is not already visible.
     */
    fun show(listener: OnIndexSelectListener? = null) {
        listener?.let { this.listener = it }
        if (bottomSheet == null)
            bottomSheet = build()
        if (bottomSheet!!.isShowing.not())
            bottomSheet?.show()
    }

    /**
     * Does nothing if show has never built the sheet.
     */
    fun dismissSheet() {
        bottomSheet?.dismiss()
    }
}
