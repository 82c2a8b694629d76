/*
 * Statement category constants with text values. fromValue ignores case, so "monthly" gives
 * MONTHLY, and it returns null for unknown text.
 */
package com.zaldedor.mobile.common.utils

public enum class AccountStatementsCategory(public val value: String) {
    MONTHLY("Monthly"),
    YEARLY("Yearly"),
    UNSUPPORTED("unsupported_type"),
    BLANK("blank_type"),
    MISSING("null");

    public companion object {
        public fun fromValue(value: String): AccountStatementsCategory? {
            return values().find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
