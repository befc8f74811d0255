package com.dalrotia.commoncomponent.helper

/** The home SDK's helper object; the open-class page takes it when it parses its answers. */
object SdkHelper
