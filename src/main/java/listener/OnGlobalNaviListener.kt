package listener

/** Told of what the user does in the home page's global navigation. */
interface OnGlobalNaviListener {
    fun onFilterNameClick(name: String)

    fun onFilterConfirm(navLableName: String)

    fun onSearchClick()
}
