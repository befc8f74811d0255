/*
 * Maps adapter items to view types: ThirdCompositeCourseItemWrapper gets 0, the live lesson row,
 * and anything else gets 1.
 */
package com.pelvavex.mini.view.index

import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper

class ItemViewTypeResolver : MultiTypeAdapter.MultiViewTyper {
	override fun getItemType(item: Any): Int {
		return if (item is ThirdCompositeCourseItemWrapper) {
			0
		} else {
			1
		}
	}
}
