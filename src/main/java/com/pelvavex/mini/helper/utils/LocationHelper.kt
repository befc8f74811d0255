package com.pelvavex.mini.helper.utils

/** The device's location sent with orders and bookings: no location service runs here, so none is known. */
object LocationHelper {
    fun getAddressCode(): String = ""
    fun getCityCode(): String = ""
    fun getLatitude(): Double? = null
    fun getLongitude(): Double? = null
}
