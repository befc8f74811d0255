package com.pelvavex.base.lib.view.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the component pages. The home builder asks it how the page lists content: refreshable
 * article lists, load-more labels, articles loaded by page ids. A page that does any of these
 * overrides it.
 */
open class BaseActivity : AppCompatActivity() {
    open fun isRefreshEnabled(): Boolean = false

    open fun isLoadMoreEnabled(): Boolean = false

    open fun isArticleListByIds(): Boolean = false
}
