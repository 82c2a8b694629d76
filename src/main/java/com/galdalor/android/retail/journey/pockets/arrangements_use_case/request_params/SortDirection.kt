/*
 * Sort order whose toString returns text identical to its name.
 */
package com.galdalor.android.retail.journey.pockets.arrangements_use_case.request_params

enum class SortDirection(private val value: String) {

    ASC("ASC"),

    DESC("DESC");

    override fun toString(): String {
        return value
    }
}
