package com.dalrotia.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/** Whether the user has bought a product. */
@Keep
data class BuyStatus(var buyer_status: Int = 0) : Serializable
