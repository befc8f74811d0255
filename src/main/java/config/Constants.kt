package config

/** App-wide settings of the session. */
object Constants {
    private var mobilePlayAllowed = false

    /** The login page is not the app's start page (the splash is). */
    fun isStartPage(): Boolean = false

    /** The user allowed playing videos over the mobile network in this session. */
    fun isMobilePlayAllowed(): Boolean = mobilePlayAllowed

    fun setMobilePlayAllowed(allowed: Boolean) {
        mobilePlayAllowed = allowed
    }
}
