package com.frame.arc.ui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import presenter.ClickPresenter

/** The frame's base screen: receives the clicks of its data-binding layouts. */
abstract class BaseActivity : AppCompatActivity(), ClickPresenter {
    override fun onClick(v: View?) {}
}
