package com.galdalor.android.card_management_extension.utils

/**
 * Enum class representing enumerated values for replace reason
 */
internal enum class ReplaceReason(val stringValue: String) {
    STOLEN("Stolen"),
    LOST("Lost"),
    DAMAGED("Damaged"),
    UNKNOWN("");

    companion object {

        /**
         * Returns the corresponding [ReplaceReason] value for a given string
         *
         * @param string The input string representing a replace reason
         * @return The corresponding [ReplaceReason] enum value or [UNKNOWN] if not found
         */
        fun fromValue(string: String): ReplaceReason =
            values().find { it.stringValue == string } ?: UNKNOWN
    }
}
