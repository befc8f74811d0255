package com.pelvavex.mini.viewmodel

/** A view model of a page with a state layout and pull to refresh. */
open class PagedViewModel : BaseViewModel()
