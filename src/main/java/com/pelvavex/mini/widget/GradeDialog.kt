package com.pelvavex.mini.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.DialogGradeBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.utils.AccountUtils
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import presenter.ItemPresenter

/** The grade sheet of the profile: one grade is chosen (the given one first); confirm reports it, close drops the choice. */
class GradeDialog(val mContext: Context, grade: String, val listener: OnGradeSelectListener) :
    QMUIBottomSheet.BottomListSheetBuilder(mContext), ItemPresenter<GradeItem> {

    interface OnGradeSelectListener {
        fun onGradeSelected(grade: String)
    }

    private val grades = ObservableArrayList<GradeItem>().apply {
        mContext.resources.getStringArray(R.array.grades).forEach { add(GradeItem(it).apply { check.set(it == grade) }) }
    }
    private var bottomSheet: QMUIBottomSheet? = null
    private var confirmedGrade = grade

    fun showDialog() {
        if (bottomSheet == null) bottomSheet = build()
        grades.forEach { it.check.set(it.name == confirmedGrade) }
        bottomSheet?.show()
    }

    override fun onItemClick(view: View?, item: GradeItem) = grades.forEach { it.check.set(it == item) }

    override fun onCreateContentView(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context): View? {
        val dataBinding = DataBindingUtil.inflate<DialogGradeBinding>(LayoutInflater.from(context), R.layout.dialog_grade, null, false)
        dataBinding.setAccountUtils(AccountUtils)
        dataBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        dataBinding.recyclerView.adapter = SingleTypeAdapter(mContext, R.layout.item_dialog_grade, grades).apply { setItemPresenter(this@GradeDialog) }
        dataBinding.closeIv.setOnClickListener { this.bottomSheet?.dismiss() }
        dataBinding.okBtn.setOnClickListener {
            grades.firstOrNull { it.check.get() }?.let { confirmedGrade = it.name; listener.onGradeSelected(it.name) }
            this.bottomSheet?.dismiss()
        }
        return dataBinding.root
    }
}
