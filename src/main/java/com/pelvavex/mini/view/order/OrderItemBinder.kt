/*
 * Binds one order row. It refills the wrapper's displayed courses according to its isExpand flag,
 * attaches a new nested adapter for them, and passes touches on the nested list to the order row.
 * The wrapper is read from the fragment's view model items at the bound position.
 */
package com.pelvavex.mini.view.order

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemOrderBinding
import com.pelvavex.mini.databinding.ItemOrderCourseBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper
import listener.OnBindListener

class OrderItemBinder(private val fragment: OrderListFragment) : OnBindListener {
    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
        val wrapper = fragment.obtainViewModel()
                .items[position] as OrderItemViewModelWrapper
        // The list is cleared first because every bind refills it, and without this a rebind would
        // repeat courses.
        wrapper.displayList.clear()
        // A collapsed row with more than three courses shows only the first three, so five courses
        // give indices 0 to 2. An expanded row, or one with three or fewer courses, shows all of
        // them.
        if (!wrapper.isExpand.get() && wrapper.courseList.size > 3) {
            wrapper.displayList.addAll(wrapper.courseList.subList(0, 3))
        } else {
            wrapper.displayList.addAll(wrapper.courseList)
        }
        val adapter = SingleTypeAdapter(
                fragment.contextOf(), R.layout.item_order_course, wrapper.displayList)
        adapter.setOnBindListener(object : OnBindListener {
            override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                val binding2 = holder?.binding as ItemOrderCourseBinding
                // The divider is hidden only when the row's position equals the last index of the
                // full courseList, for example position 2 of 3 courses.
                if (position == wrapper.courseList.size - 1) {
                    binding2.bottomLine.visibility = View.GONE
                } else {
                    binding2.bottomLine.visibility = View.VISIBLE
                }
            }
        })
        val binding = holder?.binding as ItemOrderBinding
        (binding.recyclerView).run {
            layoutManager = LinearLayoutManager(fragment.contextOf(), LinearLayoutManager.VERTICAL, false)
            isFocusable = false
            isClickable = false
            this.adapter = adapter
            // The listener returns orderInfoRL's own result, so the order row handles taps, and
            // the nested list, made non-focusable and non-clickable above, does not claim them.
            setOnTouchListener { _, event ->
                binding.orderInfoRL.onTouchEvent(event)
            }
        }
    }
}
