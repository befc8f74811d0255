package config

/** App-wide settings of the session. */
object Constants {
    private var mobilePlayAllowed = false

    /** The login page is the start page when the splash opened it (no main page is open yet). */
    fun isStartPage(): Boolean = com.pelvavex.mini.helper.utils.AccountUtils.mainPageCount() == 0

    /** The user allowed playing videos over the mobile network in this session. */
    fun isMobilePlayAllowed(): Boolean = mobilePlayAllowed

    fun setMobilePlayAllowed(allowed: Boolean) {
        mobilePlayAllowed = allowed
    }
}
