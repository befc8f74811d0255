package com.pelvavex.mini.view.search

import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.SearchActivityBinding
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.search.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 搜索：the search box (SearchView, with the words searched before) over the recommended page (SearchRecommendFragment);
 * a word searched shows what it finds (SearchResultFragment: videos and columns).
 */
class SearchActivity : BaseActivity<SearchActivityBinding>() {

    private val viewModel: SearchViewModel by viewModel()

    private val recommendFragment by lazy { SearchRecommendFragment() }

    private val resultFragment by lazy { SearchResultFragment() }

    override fun getLayoutId() = R.layout.search_activity

    override fun initView() {
        binding.viewModel = viewModel
        binding.searchView.setOnClickSearch { search(it) }
        binding.searchView.setOnClickBack { finish() }
        binding.searchView.setCancelBack { finish() }
        supportFragmentManager.beginTransaction().add(R.id.container, recommendFragment).commit()
    }

    override fun refreshData(isRefresh: Boolean) {
    }

    /** Shows the results of WORD: the result pages are made anew for each word. */
    private fun search(word: String) {
        viewModel.keyword.value = word
        if (resultFragment.isAdded) {
            resultFragment.clearPagerFragments()
            resultFragment.loadData(true)
            supportFragmentManager.beginTransaction().hide(recommendFragment).show(resultFragment).commit()
        } else {
            supportFragmentManager.beginTransaction().hide(recommendFragment).add(R.id.container, resultFragment).commit()
        }
    }

    override fun onBackPressed() {
        if (!binding.searchView.handleBackPressed()) super.onBackPressed()
    }
}
