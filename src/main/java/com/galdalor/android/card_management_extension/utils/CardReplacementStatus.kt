/*
 * Converts a card replacement status label into its enum constant by comparing it, ignoring case,
 * with each constant's label in declaration order.
 */
package com.galdalor.android.card_management_extension.utils

/**
 * Enum class representing enumerated values for the card replacement status
 */
enum class CardReplacementStatus(val stringValue: String) {
    NEW("New"),
    REPLACING("Replacing"),
    REPLACED("Replaced"),
    UNKNOWN("");

    companion object {
        /**
         * A null argument matches no label, so the loop finishes and UNKNOWN is returned.
         */
        fun fromValue(string: String?): CardReplacementStatus {
            values().forEach {
                if (it.stringValue.equals(string, true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
