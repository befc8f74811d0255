package com.dalrotia.cp_product.data

/** The link of a product's white paper. */
data class WhitePaperUrlBean(val url: String = "", val title: String = "")
