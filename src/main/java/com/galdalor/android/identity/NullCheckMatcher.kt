/*
 * Matches a value by nullness: non-null when notNull is set, otherwise only null.
 */
package com.galdalor.android.identity

data class NullCheckMatcher(val notNull: Boolean = false) : MapWrapper {
    override fun matches(value: Any?): Boolean = if (notNull) value != null else value == null

    override fun toString(): String = if (notNull) "notNull()" else "null()"
}
