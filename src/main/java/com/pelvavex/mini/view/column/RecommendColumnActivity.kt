package com.pelvavex.mini.view.column

import android.os.Bundle
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.RecommendColumnActivityBinding
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.column.viewmodel.RecommendColumnViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * All the columns recommended with a column (IntentKeys.toAllList: the column page's "all"): a column list
 * (ColumnListFragment) of the list "intent_type" names for the column IntentKeys.COLUMN_ID.
 */
class RecommendColumnActivity : BaseActivity<RecommendColumnActivityBinding>() {

    private val viewModel: RecommendColumnViewModel by viewModel()

    override fun getLayoutId() = R.layout.recommend_column_activity

    override fun initView() {
        binding.viewModel = viewModel
        val list = ColumnListFragment().apply {
            arguments = Bundle().apply {
                putInt(IntentKeys.sourceId, getIntentExtra("intent_type", 0))
                putInt(IntentKeys.COLUMN_ID, getIntentExtra(IntentKeys.COLUMN_ID, 0))
            }
        }
        supportFragmentManager.beginTransaction().add(R.id.container, list).commit()
    }

    override fun refreshData(isRefresh: Boolean) {
    }
}
