package config

/** The VIP component's settings: the signed-in user's SSO id that its card is shown for. */
class VipConfig private constructor() {
    var ssoId: String = ""

    companion object {
        private val instance = VipConfig()

        @JvmStatic
        fun getInstance(): VipConfig = instance
    }
}
