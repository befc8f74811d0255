/*
 * A vertical title bar that inflates its own layout and passes taps on its close and save controls
 * to one TitleActionListener. Every constructor goes through initView, so the lateinit views are
 * bound before any click can arrive.
 */
package com.dalrotia.picture.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrotia.picture.ext.setOnViewsClickListener
import com.dalrotia.picture_editor.R

class EditorHeadAnswerTitleView : LinearLayout{

    private lateinit var saveButton: TextView
    private lateinit var closeButton: ImageView
    private lateinit var titleView: TextView
    private lateinit var mContext: Context

    constructor(context: Context) : super(context){
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        orientation = VERTICAL
        // Passing this as the root attaches the inflated layout as children of this view, so
        // findViewById on the result finds the ids inside it.
        val view = View.inflate(context, R.layout.layout_edit_answer_page_title, this)
        saveButton = view.findViewById(R.id.tv_editor_save)
        closeButton = view.findViewById(R.id.iv_close)
        titleView = view.findViewById(R.id.tv_show_title)
        initClick()
    }

    private fun initClick() {
        // Both views share one handler, which tells them apart by view id; until setTitleListener
        // is called, the safe calls make taps do nothing.
        arrayOf(closeButton, saveButton).setOnViewsClickListener {
            when(it.id){
                R.id.iv_close -> editListener?.onClose()

                R.id.tv_editor_save -> editListener?.onSave()
            }
        }
    }

    private var editListener : TitleActionListener? = null
    
    fun setTitleListener(listener: TitleActionListener){
        editListener = listener
    }

    /**
     * onSave fires from the save text view and onClose from the close image.
     */
    interface TitleActionListener{
        fun onSave()
        
        fun onClose()
    }
}
