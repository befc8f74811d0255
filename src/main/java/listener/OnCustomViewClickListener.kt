package listener

/** A host's listener for the home page's own views. */
interface OnCustomViewClickListener {
    fun getNavigationListener(): OnGlobalNaviListener?
}
