/*
 * Holds one selectable area, with nested child areas of the same type.
 */
package com.dalrotia.data.bean

import androidx.annotation.Keep

@Keep
data class AreaBean(var province:String = "",var isSlected:Boolean = false,
                    var parentPosition:Int = -1,var childData:MutableList<AreaBean> = ArrayList())
