package net.telnoren

import java.io.Closeable
import java.io.IOException
import java.util.zip.Deflater
import okio.Buffer
import okio.ByteString
import okio.DeflaterSink

class MessageDeflater(
    private val noContextTakeover: Boolean
) : Closeable {
    /**
     * Holds the compressed output. Content is written here after all input is deflated.
     */
    private val deflatedBytes = Buffer()

    /**
     * Uses [java.util.zip.Deflater] to implement the specifics of this compression format. We set
     * `nowrap` to true to strip the header and trailer.
     */
    private val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)

    /**
     * Sink that writes final compressed output to the [deflatedBytes] buffer.
     */
    private val deflaterSink = DeflaterSink(deflatedBytes, deflater)

    @Throws(IOException::class)
    fun deflate(data: Buffer) {
        // Each call must start with an empty output buffer; the final write below drains it, so
        // calls cannot overlap.
        require(deflatedBytes.size == 0L)

        // Resetting drops the dictionary so each message compresses without reference to earlier
        // ones.
        if (noContextTakeover) {
            deflater.reset()
        }

        deflaterSink.write(data, data.size)
        deflaterSink.flush()

        // Output ending with the trailer has those 4 bytes removed; any other output gets one zero
        // byte appended instead.
        if (deflatedBytes.endsWith(TrailerBytes.trailer())) {
            // Drop the 4 trailing bytes from the output.
            val newSize = deflatedBytes.size - 4
            deflatedBytes.readAndWriteUnsafe()
                .use { bufferAccessor -> bufferAccessor.resizeBuffer(newSize) }
        } else {
            deflatedBytes.writeByte(0)
        }

        // The sink already consumed all of data, so afterwards data holds only the compressed
        // bytes.
        data.write(deflatedBytes, deflatedBytes.size)
    }

    @Throws(IOException::class)
    override fun close() {
        deflaterSink.close()
    }

    private fun Buffer.endsWith(suffix: ByteString): Boolean = rangeEquals(size - suffix.size, suffix)
}
