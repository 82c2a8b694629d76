/*
 * Version number type whose companion reads versions from a binary stream and defines the empty
 * and base versions used in comparisons.
 */
package com.galdalor.android.identity

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.JvmField

class MetadataVersion2(vararg numbers: Int) : ApiVersion(*numbers) {

    override fun isAtLeastBaseVersion() = isAtLeast(BASE_VERSION)

    companion object Reader {
        @JvmField
        val EMPTY_VERSION = MetadataVersion2()
        @JvmField
        val BASE_VERSION = MetadataVersion2(1, 0, 7)

        @Throws(IOException::class)
        fun readVersion(stream: InputStream): MetadataVersion2 {
            val data = DataInputStream(stream)
            // Reads a big-endian int count, then that many ints: bytes 00000002, 00000001,
            // 00000007 give version 1.7. A count of zero or less gives an empty version; a short
            // stream throws EOFException.
            val versionArray = (1..data.readInt()).map { data.readInt() }.toIntArray()
            return MetadataVersion2(*versionArray)
        }
    }
}
