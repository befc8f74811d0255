/*
 * Shows a horizontal list of doodle shapes in the editor panel and passes the tapped shape on to
 * one registered listener. initView creates the adapter and attaches it to the list. initListener
 * then hooks the adapter's click callback, so it must run after initView, or reading the lateinit
 * shapeAdapter throws.
 */
package com.dalrotia.picture.editor.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrotia.picture.adapter.EditorShapeAdapter
import com.dalrotia.picture.constant.DoodleShapeType
import com.dalrotia.picture_editor.R
import kotlinx.android.synthetic.main.fragment_edit_shape.*

class EditorShapeFragment : BaseEditorFragment() {

    private lateinit var shapeAdapter : EditorShapeAdapter
    // Null until setFunctionClickListener is called, so shape taps before that are dropped.
    private var functionClick: FunctionClickListener? = null

    companion object {
        fun newInstance(): EditorShapeFragment = EditorShapeFragment()
    }

    /**
     * 初始化view
     */
    override fun initView() {
        recycle_shape_edit.run {
            // false keeps the shapes in left-to-right order.
            layoutManager = LinearLayoutManager(getEditorContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        shapeAdapter = EditorShapeAdapter(getEditorContext())
        recycle_shape_edit.adapter = shapeAdapter

    }

    /**
     * 获取布局文件id
     */
    override fun getLayout(): Int {
        return R.layout.fragment_edit_shape
    }

    /**
     * 初始化流程代码
     */
    override fun initData() {}

    /**
     * 初始化监听事件
     */
    override fun initListener() {
        shapeAdapter.setOnShapeClickListener(object : EditorShapeAdapter.OnShapeClickListener {
            override fun onShapeClick(editType: DoodleShapeType) {
                // With no listener registered, a tap does nothing.
                functionClick?.onEditTypeSelected(editType)
            }
        })
    }

    // Replaces any earlier listener; only one is held.
    fun setFunctionClickListener(listener: FunctionClickListener) {
        functionClick = listener
    }

    /**
     * 功能点击接口回调
     */
    interface FunctionClickListener {
        fun onEditTypeSelected(editType: DoodleShapeType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
