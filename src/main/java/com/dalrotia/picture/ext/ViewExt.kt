package com.dalrotia.picture.ext

import android.content.Context
import android.view.View

/** dp in pixels on this context's screen, rounded. */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

/** One click listener for all these views. */
fun Array<out View>.setOnViewsClickListener(listener: (View) -> Unit) = forEach { view -> view.setOnClickListener { listener(it) } }
