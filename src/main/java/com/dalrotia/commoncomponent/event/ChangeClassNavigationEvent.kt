package com.dalrotia.commoncomponent.event

import com.dalrotia.data.bean.DefaultChildren
import com.dalrotia.data.bean.DefaultHasSpecifiChildren

/** A new selection for the open-class page's navigation: hasSpecifi 1 the filter's path, 2 the top navigation's entry. */
class ChangeClassNavigationEvent(
    val hasSpecifi: Int,
    val defaultChildren: DefaultChildren?,
    val hasSpecifiChildren: DefaultHasSpecifiChildren?
)
