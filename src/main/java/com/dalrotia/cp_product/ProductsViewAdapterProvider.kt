/*
 * Supplies, as a no-argument function, the product list adapter, whose bind hook finds up to three
 * child views in each row's generated binding: a struck-through label, a chip list and a teacher
 * list. The row's binding class decides which of these the row has. On the first bind of a row,
 * each nested RecyclerView gets a Flexbox layout manager, a SingleTypeAdapter and a touch
 * forwarder. On later binds of a reused row, only the nested adapter's items are refilled from the
 * ProductItem at that position. The view model's type value, read at each bind, picks the layouts
 * and what the chip list shows.
 */
package com.dalrotia.cp_product

import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import listener.OnBindListener
import app.product.ProductItem
import com.dalrotia.cp_product.databinding.ItemTypeElevenBinding
import com.dalrotia.cp_product.databinding.ItemTypeFiveBinding
import com.dalrotia.cp_product.databinding.ItemTypeFourBinding
import com.dalrotia.cp_product.databinding.ItemTypeOneBinding
import com.dalrotia.cp_product.databinding.ItemTypeSevenBinding
import com.dalrotia.cp_product.databinding.ItemTypeSixBinding
import com.dalrotia.cp_product.databinding.ItemTypeTenBinding
import com.dalrotia.cp_product.databinding.ItemTypeThreeBinding
import com.dalrotia.cp_product.databinding.ItemTypeTwoBinding
import com.dalrotia.cp_product.view.adapter.ProductMultiTypeAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelvavex.base.lib.adapter.BindingViewHolder
import com.pelvavex.base.lib.adapter.SingleTypeAdapter

/**
 * Builds the product list adapter and binds the mark and teacher lists of each item.
 */
internal class ProductsViewAdapterProvider(private val view: ProductsView) :
    Function0<ProductMultiTypeAdapter<ProductItem>> {

    override fun invoke(): ProductMultiTypeAdapter<ProductItem> {
        val productAdapter = ProductMultiTypeAdapter(view.getContextOf(), view.getDataOf())
        productAdapter.setHost(view)
        // The listener runs on every bind, so it must handle both new holders and reused ones
        // whose nested lists are already set up.
        productAdapter.setOnBindListener(object : OnBindListener {
            override fun onBind(
                holder: BindingViewHolder<out ViewDataBinding>?,
                position: Int,
                viewType: Int
            ) {
                // The holder is asserted non-null, so a null holder throws NullPointerException
                // here.
                val binding = holder!!.binding
                var tagView: TextView? = null
                var tagList: RecyclerView? = null
                var teacherList: RecyclerView? = null

                // Each binding class exposes its nested views under different properties, and any
                // variable left null skips its block below. For example, ItemTypeFourBinding sets
                // only tagList, so it gets no strike-through and no teacher list. A binding not
                // listed sets nothing, so the bind does nothing.
                when (binding) {
                    is ItemTypeOneBinding -> {
                        tagList = binding.infoLayout.recyclerView
                        teacherList = binding.recyclerView
                        tagView = binding.tagView
                    }

                    is ItemTypeTwoBinding -> {
                        tagList = binding.infoLayout.recyclerView
                        teacherList = binding.recyclerView
                        tagView = binding.tagView
                    }

                    is ItemTypeThreeBinding -> {
                        tagList = binding.infoLayout.recyclerView
                        teacherList = binding.recyclerView
                        tagView = binding.tagView
                    }

                    is ItemTypeFourBinding -> {
                        tagList = binding.infoLayout.recyclerView
                    }

                    is ItemTypeFiveBinding -> {
                        tagList = binding.infoLayout.recyclerView
                        teacherList = binding.recyclerView
                    }

                    is ItemTypeSixBinding -> {
                        tagList = binding.infoLayout.recyclerView
                    }

                    is ItemTypeSevenBinding -> {
                        tagList = binding.recyclerView
                    }

                    is ItemTypeTenBinding -> {
                        tagList = binding.recyclerView
                    }

                    is ItemTypeElevenBinding -> {
                        tagList = binding.tagList
                    }

                    else -> {}
                }

                tagView?.run {
                    // Tag text is drawn struck through. This assignment adds STRIKE_THRU_TEXT_FLAG
                    // to the paint's existing flags.
                    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                tagList?.run {
                    val tags = ObservableArrayList<Any>()
                    // The element at position is cast to ProductItem, so any other element type
                    // throws ClassCastException.
                    tags.addAll((productAdapter.getList()[position] as ProductItem).tags)

                    val marks = ObservableArrayList<Any>()
                    marks.addAll((productAdapter.getList()[position] as ProductItem).marks)

                    // A null adapter means this RecyclerView has not been set up yet. Setup
                    // happens once per view, and reused views take the else branch.
                    if (adapter == null) {
                        // The lazy value is read right away when the adapter is assigned, so the
                        // adapter is created immediately.
                        val getAdapter = lazy {
                            // Type 5 shows marks with the mark-five layout. Type 7 shows tags with
                            // the mark-seven layout, and any other type shows tags with item_mark.
                            if (view.getViewModel().type == 5) {
                                SingleTypeAdapter(
                                    view.getContextOf(), R.layout.product_item_mark_five, marks
                                )
                            } else {
                                SingleTypeAdapter(
                                    view.getContextOf(),
                                    if (view.getViewModel().type == 7)
                                        R.layout.product_item_mark_seven
                                    else
                                        R.layout.item_mark,
                                    tags
                                )
                            }
                        }

                        // The Flexbox layout manager wraps chips onto new lines instead of
                        // scrolling one row.
                        layoutManager = FlexboxLayoutManager(view.getContextOf())
                        isFocusable = false
                        adapter = getAdapter.value
                        // Touches on the nested list go to the row root's onTouchEvent. When the
                        // root reports them handled, the nested list's own touch handling is
                        // skipped, so taps act on the row.
                        setOnTouchListener(object : View.OnTouchListener {
                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                return binding.root.onTouchEvent(event)
                            }
                        })
                    } else {
                        // Only the item list is swapped here; the layout chosen at creation stays.
                        // If the type changed between 5 and another value since then, marks are
                        // shown in a tag layout or tags in a mark layout.
                        if (view.getViewModel().type == 5)
                            (adapter as SingleTypeAdapter<Any>).getItems().run {
                                clear()
                                addAll(marks)
                            }
                        else (adapter as SingleTypeAdapter<Any>).getItems().run {
                            clear()
                            addAll(tags)
                        }
                    }
                }

                teacherList?.run {
                    val teacherItem = ObservableArrayList<Any>()
                    val teachers = (productAdapter.getList()[position] as ProductItem).teachers

                    // Null or empty teachers leave teacherItem empty, so the teacher list is
                    // cleared.
                    if (!teachers.isNullOrEmpty()) {
                        // The cap depends on the type: type 3 keeps only the first teacher, type 1
                        // up to three, and others up to four. With six teachers and type 1,
                        // subList(0, 3) keeps the first three; with two teachers, both are kept.
                        when {
                            view.getViewModel().type == 3 -> {
                                teacherItem.add(teachers[0])
                            }

                            view.getViewModel().type == 1 -> {
                                if (teachers.size > 3)
                                    teacherItem.addAll(teachers.subList(0, 3))
                                else teacherItem.addAll(teachers)
                            }

                            else -> {
                                if (teachers.size > 4)
                                    teacherItem.addAll(teachers.subList(0, 4))
                                else teacherItem.addAll(teachers)
                            }
                        }
                    }

                    // This is the same one-time setup as the chip list, using the teacher layout
                    // chosen by type.
                    if (adapter == null) {
                        val getAdapter = lazy {
                            SingleTypeAdapter(
                                view.getContextOf(),
                                when (view.getViewModel().type) {
                                    3 -> R.layout.item_teacher_three
                                    5 -> R.layout.item_teacher_five
                                    else -> R.layout.item_teacher
                                },
                                teacherItem
                            )
                        }

                        layoutManager = FlexboxLayoutManager(view.getContextOf())
                        isFocusable = false
                        adapter = getAdapter.value
                        setOnTouchListener(object : View.OnTouchListener {
                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                return binding.root.onTouchEvent(event)
                            }
                        })
                    } else {
                        (adapter as SingleTypeAdapter<Any>).getItems().run {
                            clear()
                            addAll(teacherItem)
                        }
                    }
                }
            }

        })

        return productAdapter
    }

}
