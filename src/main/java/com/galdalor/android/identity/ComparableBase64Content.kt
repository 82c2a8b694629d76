/*
 * Wraps a byte array so that two instances are equal, and hash alike, whenever their bytes match,
 * not only when they share one array.
 */
package com.galdalor.android.identity

class ComparableBase64Content(
    val content: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ComparableBase64Content

        return content.contentEquals(other.content)
    }

    override fun hashCode(): Int {
        return content.contentHashCode()
    }
}
