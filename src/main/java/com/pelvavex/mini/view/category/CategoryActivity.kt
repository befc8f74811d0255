package com.pelvavex.mini.view.category

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.databinding.CategoryActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.category.viewmodel.CategoryViewModel
import event.AttendEvent
import id.Category
import id.CategoryTitleItem
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler
import java.util.concurrent.TimeUnit

/**
 * 全部分类: the column categories, each title with its first columns; "展开" loads the category's further
 * columns (OpenProjectsCallback), a column opens its page, its image follows it.
 */
class CategoryActivity : BaseActivity<CategoryActivityBinding>(), ItemPresenter<Any>, RefreshHandler {
    private val mViewModel: CategoryViewModel by viewModel()

    /** A move to a row below the visible ones ends once the scroll stops (SmoothMoveCallback). */
    private var pendingPosition = -1
    private var pendingScroll = false

    private val mAdapter by lazy {
        MultiTypeAdapter(this, mViewModel.list, ItemViewTypeResolver()).apply {
            putItemLayout(0, R.layout.item_category_title)
            putItemLayout(1, R.layout.item_category_column_new)
            setItemPresenter(this@CategoryActivity)
        }
    }

    override fun getLayoutId(): Int = R.layout.category_activity

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingScroll) {
                    pendingScroll = false
                    smoothMoveToPosition(this@CategoryActivity, recyclerView, pendingPosition)
                }
            }
        })
    }

    override fun refreshData(isRefresh: Boolean) {
        mViewModel.showLoading()
        mViewModel.loadColumnList().bindLifeCycle(this).subscribe({
            val columns = it.data
            if (it.isSuccess && columns != null) {
                mViewModel.list.clear()
                columns.forEach { entity ->
                    val title = CategoryTitleItem(entity.id, entity.name, entity.projects.orEmpty().map { project -> Category(project) })
                    mViewModel.list.add(title)
                    mViewModel.list.addAll(title.items())
                }
                mViewModel.hideLoading()
            } else {
                mViewModel.showErrorState(-1)
                showToast("${it.msg}")
            }
        }, {
            mViewModel.showErrorState(-1)
            showToast("${it.message}")
        })
    }

    override fun onRefresh() {
        refreshData(true)
    }

    override fun onItemClick(v: View?, item: Any) {
        when {
            item is CategoryTitleItem -> openOrClose(item)
            item is Category && v?.id == R.id.focusImage -> attend(item)
            item is Category -> IntentKeys.toColumnDetail(this, v, item.project)
        }
    }

    /** 展开: the category's further columns (loaded once), 收起: back to its first ones. */
    private fun openOrClose(item: CategoryTitleItem) {
        when {
            item.expandState().get() > 0 -> {
                item.children().forEach { mViewModel.list.remove(it) }
                item.expandState().set(0)
            }
            item.children().isEmpty() -> {
                LoadingDialogHelper.dialogHelper.show(this)
                mViewModel.loadProjectsByClass(item.classId).bindLifeCycle(this).subscribe(OpenProjectsCallback(item, this)) {
                    LoadingDialogHelper.dialogHelper.dismiss()
                    showToast("${it.message}")
                }
            }
            else -> {
                mViewModel.list.addAll(mViewModel.list.indexOf(item) + 3 + 1, item.children())
                item.expandState().set(1)
            }
        }
    }

    @CheckLogin
    private fun attend(item: Category) {
        mViewModel.addAttendColumn(item.project.id, item.isAttended.get()).bindLifeCycle(this).subscribe({
            if (it.isSuccess) {
                item.project.isAttended = !item.project.isAttended
                item.isAttended.set(item.project.isAttended)
                EventBus.getDefault().post(AttendEvent(item.project))
            } else {
                showToast("${it.msg}")
            }
        }, {
            showToast("${it.message}")
        })
    }

    fun find(id: Int): View = findViewById(id)

    fun setPendingPosition(position: Int) {
        pendingPosition = position
    }

    fun setPendingScroll(scroll: Boolean) {
        pendingScroll = scroll
    }

    companion object {
        fun viewModelOf(activity: CategoryActivity): CategoryViewModel = activity.mViewModel

        /** Brings the row at [position] to the top once the list has laid out its new rows. */
        fun smoothMoveToPosition(activity: CategoryActivity, recyclerView: RecyclerView, position: Int) {
            Single.timer(100, TimeUnit.MILLISECONDS).bindLifeCycle(activity).subscribe(SmoothMoveCallback(recyclerView, position, activity))
        }
    }
}
