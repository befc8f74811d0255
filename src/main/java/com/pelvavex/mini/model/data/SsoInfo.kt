package com.pelvavex.mini.model.data

/** The SSO answer: its token and user. */
class SsoInfo(var token: String = "", var user: User = User()) {
    class User(var id: String = "")
}
