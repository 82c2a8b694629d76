/*
 * Pairs optional arrangement metadata with an optional account list, and compares, hashes and
 * prints instances by both values.
 */
package com.galdalor.android.identity

class ArrangementViewGroup private constructor(
    val metadata: ArrangementMetadata?,
    val elements: List<AccountDto>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrangementViewGroup) return false
        return metadata == other.metadata && elements == other.elements
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an instance with both fields null hashes to 0.
        val result = (metadata?.hashCode() ?: 0) * 31
        return result + (elements?.hashCode() ?: 0)
    }

    override fun toString(): String = "ArrangementViewGroup(metadata=$metadata, elements=$elements)"
}
