/*
 * Immutable holder of three nullable strings with value semantics. Equality checks key, then
 * value, then type, and stops at the first mismatch. The hash folds the same three fields in that
 * order with a multiplier of 31, so equal instances hash alike.
 */
package com.galdalor.android.identity

class ArrangementViewGroupVariant private constructor(
    val key: String?,
    val value: String?,
    val type: String?
)  {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.galdalor.android.identity.ArrangementViewGroupVariant) return false
        val arrangementViewGroupVariant = other as com.galdalor.android.identity.ArrangementViewGroupVariant
        if (this.key != arrangementViewGroupVariant.key) {
            return false
        } else if (this.value != arrangementViewGroupVariant.value) {
            return false
        } else {
            return this.type == arrangementViewGroupVariant.type
        }
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an instance with all three fields null hashes to 0.
        var result = this.key?.hashCode() ?: 0
        result = result * 31 + (this.value?.hashCode() ?: 0)
        result = result * 31 + (this.type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ArrangementViewGroupVariant(key=" + this.key + ", value=" + this.value + ", type=" + this.type + ')'
    }
}
