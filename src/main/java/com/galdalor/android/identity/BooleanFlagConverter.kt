package com.galdalor.android.identity

/**
 * Converts boolean flags to and from their "1" / "0" representation.
 */
internal class BooleanFlagConverter {

    /**
     * Only exactly "1" counts as true; "true", " 1" or "" give false.
     */
    fun isTrueString(value: String): Boolean = value == "1"

    fun isTrueChar(flag: Char): Boolean = flag == '1'

    fun toFlagString(flag: Boolean): String = if (flag) "1" else "0"
}
