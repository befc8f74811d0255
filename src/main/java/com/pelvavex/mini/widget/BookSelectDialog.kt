/*
 * Shows a bottom sheet of subject and book-type chips that edits the shared BookFilterType in
 * place and reports it to a listener. Chip taps reach onItemClick, which toggles a field of
 * mBookSelect and has the matching adapter redraw. On each redraw the bind listeners color chips
 * by comparing them with mBookSelect. Confirm and reset notify only when the filter differs from
 * the lastSelection snapshot, and close restores that snapshot. The sheet is created by show on
 * first use and reused afterwards.
 */
package com.pelvavex.mini.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.DialogBookSelectBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.model.data.BookFilterType
import com.pelvavex.mini.model.data.BookType
import com.pelvavex.mini.teacher.R as TeacherR
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import presenter.ClickPresenter
import filter.ShopFilterItem
import presenter.ItemPresenter

class BookSelectDialog(
    val mContext: Context,
    val mBookSelect: BookFilterType,                 //筛选
    val subjectList: ArrayList<ShopFilterItem>? = null,  //所有的专业
    val typeList: ArrayList<BookType>? = null           //书本类型
) : QMUIBottomSheet.BottomListSheetBuilder(mContext), ItemPresenter<Any>, ClickPresenter {

    private var mListener: OnFilterSelectListener? = null

    /**
     * Snapshot of the last reported filter as "subjectId-bookType": subject "12" with type 3 gives
     * "12-3". Comparing it with the current filter as a string decides whether anything changed.
     */
    private var lastSelection = "${mBookSelect.subjectId}-${mBookSelect.bookType}"   //上一次的筛选条件

    interface OnFilterSelectListener {
        fun onFilterSelected(bookSelect: BookFilterType)
    }

    private lateinit var dataBinding: DialogBookSelectBinding
    private var bottomSheet: QMUIBottomSheet? = null

    /**
     * A null listener keeps the one set earlier. Later calls reuse the same sheet, views and chip
     * lists.
     */
    fun show(listener: OnFilterSelectListener? = null) {
        listener?.run { setListener(this) }
        if (bottomSheet == null)
            bottomSheet = build()
        if (!bottomSheet!!.isShowing)
            bottomSheet?.show()
    }

    val mSubjectList = ObservableArrayList<ShopFilterItem>()
    val mTypeList = ObservableArrayList<BookType>()

    /**
     * Each chip toggles. Tapping the selected subject or type clears it to "0" or 0, and tapping
     * another one selects it. Nothing is reported until confirm or reset.
     */
    override fun onItemClick(view: View?, item: Any) {
        when (view?.id) {
            R.id.subjectTv -> {
                item as ShopFilterItem
                if (mBookSelect.subjectId != item.id) {
                    mBookSelect.subjectId = item.id
                } else {
                    mBookSelect.subjectId = "0"
                }
                // Selection lives in mBookSelect, not in the items, so the whole list is rebound
                // to recolor both the old chip and the new one.
                subjectAdapter.notifyDataSetChanged()
            }
            R.id.typeTv -> {
                item as BookType
                if (mBookSelect.bookType != item.bookType) {
                    mBookSelect.bookType = item.bookType
                } else {
                    mBookSelect.bookType = 0
                }
                typeAdapter.notifyDataSetChanged()
            }
        }
    }

    private val subjectAdapter by lazy {
        SingleTypeAdapter<ShopFilterItem>(mContext, R.layout.item_select_subject, mSubjectList)
            .apply {
                setItemPresenter(this@BookSelectDialog)
                setOnBindListener(SubjectBindListener(this@BookSelectDialog))
            }
    }

    private val typeAdapter by lazy {
        SingleTypeAdapter<BookType>(mContext, R.layout.item_select_book_type, mTypeList)
            .apply {
                setItemPresenter(this@BookSelectDialog)
                setOnBindListener(TypeBindListener(this@BookSelectDialog))
            }
    }

    override fun onCreateContentView(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ): View? {
        // The builder calls this when the sheet is built. The layout's presenter is this dialog,
        // so its buttons call onClick.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_book_select,
            null,
            false
        )
        dataBinding.presenter = this
        // The subject section is shown and given an adapter only for a non-empty list. Type chips
        // are attached whenever their list is non-null.
        subjectList?.run {
            if (this.isNotEmpty()) {
                dataBinding.subjectTv.visibility = View.VISIBLE
                dataBinding.subjectRv.visibility = View.VISIBLE
                mSubjectList.addAll(this)
                dataBinding.subjectRv.layoutManager = GridLayoutManager(mContext, 3)
                dataBinding.subjectRv.adapter = subjectAdapter
            }
        }
        typeList?.run {
            mTypeList.addAll(this)
            dataBinding.typeRv.layoutManager = GridLayoutManager(mContext, 3)
            dataBinding.typeRv.adapter = typeAdapter
        }
        return dataBinding.root
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            TeacherR.id.closeIv -> {
                // Discards unconfirmed taps. For example, "12-3" is written back as subject "12"
                // and type 3 before closing, so the next show starts from the confirmed filter.
                var list = lastSelection.split("-")
                mBookSelect.subjectId = list[0]
                mBookSelect.bookType = list[1].toInt()
                subjectAdapter.notifyDataSetChanged()
                typeAdapter.notifyDataSetChanged()
                dismissSheet()
            }
            TeacherR.id.okBTN -> {    //确定
                // Reports only a real change, then moves the snapshot forward so that close
                // restores this filter.
                if (lastSelection != "${mBookSelect.subjectId}-${mBookSelect.bookType}") {
                    mListener?.run {
                        onFilterSelected(mBookSelect)
                    }
                    lastSelection = "${mBookSelect.subjectId}-${mBookSelect.bookType}"
                }
                dismissSheet()
            }
            // Clears both fields and redraws only the lists whose value changed. It reports at
            // once if the result differs from the snapshot, and the sheet stays open.
            R.id.resetBTN -> {//重置
                if (mBookSelect.subjectId != "0") {
                    mBookSelect.subjectId = "0"
                    subjectAdapter.notifyDataSetChanged()
                }
                if (mBookSelect.bookType != 0) {
                    mBookSelect.bookType = 0
                    typeAdapter.notifyDataSetChanged()
                }
                if (lastSelection != "${mBookSelect.subjectId}-${mBookSelect.bookType}") {
                    mListener?.run {
                        onFilterSelected(mBookSelect)
                    }
                    lastSelection = "${mBookSelect.subjectId}-${mBookSelect.bookType}"
                }
            }
        }
    }

    fun dismissSheet() {
        bottomSheet?.dismiss()
    }


    private fun setListener(listener: OnFilterSelectListener) {
        mListener = listener
    }
}
