package com.pelvavex.mini.model.data

import java.io.Serializable

/** The index filter: the chosen course type and price type. */
class IndexSelectType(var courseType: Int = 0, var priceType: Int = 0) : Serializable
