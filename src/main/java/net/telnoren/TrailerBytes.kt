package net.telnoren

import okio.ByteString
import okio.ByteString.Companion.decodeHex

/** The 4 bytes a deflate sync flush ends with (an empty stored block). */
object TrailerBytes {
    fun trailer(): ByteString = "0000ffff".decodeHex()
}
