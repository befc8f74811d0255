package com.dalrotia.commoncomponent.bean

import androidx.annotation.Keep

/** The single-sign-on answer for the host app: the user's token and phone. */
@Keep
data class SSOInfo(val token: String? = null, val phone: String? = null)
