package com.pelvavex.mini.view.widget.smartRefreshHorizontal

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The refresh layout around a row that scrolls sideways: a pull at its start refreshes, one at its end loads more. */
class SmartRefreshHorizontal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs)
