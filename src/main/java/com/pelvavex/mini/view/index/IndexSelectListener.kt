package com.pelvavex.mini.view.index

import com.pelvavex.mini.model.data.IndexSelectType
import com.pelvavex.mini.widget.IndexSelectDialog

class IndexSelectListener(private val fragment: CourseListFragment) : IndexSelectDialog.OnIndexSelectListener {

	override fun onIndexSelected(indexSelect: IndexSelectType) {
		CourseListFragment.viewModelOf(fragment).selectFilter()
			.courseType().set(indexSelect.courseType)
		CourseListFragment.viewModelOf(fragment).selectFilter()
			.priceType().set(indexSelect.priceType)
		// Checked only after both filter fields are set, so typeCode reflects the new selection;
		// "00" alone leaves the filter inactive.
		CourseListFragment.viewModelOf(fragment).filterActive()
			.set(CourseListFragment.viewModelOf(fragment)
				.selectFilter().typeCode() != "00")
		// Reloads only once the filter state is fully updated.
		CourseListFragment.loadDataOf(fragment, true)
	}
}
