package com.pelvavex.mini.view.widget

import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.model.data.SubjectEntity
import com.pelvavex.mini.view.exercise.ExerciseActivity
import com.pelvavex.mini.view.exercise.viewmodel.CardItem
import presenter.ItemPresenter

/**
 * 答题卡: the questions by number, answered or not; a tap turns to the question, the button hands
 * the answers in (type 0: answering; an analysis only turns pages).
 */
class CardDialog(
    private val activity: ExerciseActivity,
    type: Int,
    title: String,
    private val list: ArrayList<SubjectEntity>
) : Dialog(activity), ItemPresenter<CardItem> {

    init {
        setContentView(R.layout.dialog_card)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tvTitle).text = title
        val items = ObservableArrayList<CardItem>()
        list.forEachIndexed { index, subject -> items.add(CardItem(type, "${index + 1}", subject)) }
        findViewById<RecyclerView>(R.id.rvCard).apply {
            layoutManager = GridLayoutManager(context, 5)
            adapter = SingleTypeAdapter(context, R.layout.item_card, items).apply {
                setItemPresenter(this@CardDialog)
            }
        }
        findViewById<View>(R.id.commitBTN).apply {
            visibility = if (type == 0) View.VISIBLE else View.GONE
            setOnClickListener {
                dismiss()
                activity.showCardOrSubmit()
            }
        }
    }

    override fun onItemClick(view: View?, item: CardItem) {
        dismiss()
        activity.goToPage(list.indexOf(item.entity))
    }
}
