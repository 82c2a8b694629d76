package com.galdalor.android.identity

/**
 * The bytes of one check image, as [CheckImageViewState] carries them to the screen.
 */
class ByteContent(val bytes: ByteArray) {

    override fun equals(other: Any?): Boolean =
        this === other || (other is ByteContent && bytes.contentEquals(other.bytes))

    override fun hashCode(): Int = bytes.contentHashCode()
}
