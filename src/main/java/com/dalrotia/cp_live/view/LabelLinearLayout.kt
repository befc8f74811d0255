package com.dalrotia.cp_live.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of category and area labels of a live row. */
class LabelLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
