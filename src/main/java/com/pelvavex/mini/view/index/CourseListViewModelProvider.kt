/*
 * Supplies the course list view model on demand. Each call asks Koin for the CourseListViewModel
 * of the given lifecycle owner and passes the optional qualifier and parameters through unchanged.
 */
package com.pelvavex.mini.view.index

import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.view.index.viewmodel.CourseListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CourseListViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) :
	Function0<CourseListViewModel> {
	override fun invoke(): CourseListViewModel {
		return owner.getViewModel(CourseListViewModel::class, qualifier, parameters)
	}
}
