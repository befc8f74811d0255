package com.pelvavex.mini.view.index

import com.pelvavex.mini.model.data.IndexSelectType
import com.pelvavex.mini.widget.IndexSelectDialog

class IndexSelectListener(private val fragment: CourseListFragment) : IndexSelectDialog.OnIndexSelectListener {

	override fun onIndexSelected(indexSelect: IndexSelectType) {
		// The sheet changes the view model's filter itself (mSelectFilter); "00" alone leaves the filter inactive.
		fragment.mViewModel.mHasSelectedFilter.set("${indexSelect.courseType}${indexSelect.priceType}" != "00")
		// Reloads only once the filter state is fully updated.
		fragment.getData(true)
	}
}
