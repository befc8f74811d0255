package com.pelvavex.mini.model.data

import java.io.Serializable

/** A price choice of the index filter (0: all, 1: paid, 2: free) and its label. */
class PriceType(var priceType: Int = 0, var priceStr: String = "") : Serializable
