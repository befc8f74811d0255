package com.pelvavex.mini.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinner shown over a video while it loads. */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs)
