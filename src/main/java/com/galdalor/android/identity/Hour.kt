/*
 * Parcelable opening-hours entry for one day, built through a Builder that requires day, open and
 * close.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hour private constructor(
    val day: Int,
    val open: String,
    val close: String,
    val additions: Map<String, String>? = null,
) : Parcelable {

    class Builder {
        var day: Int? = null
        var open: String? = null
        var close: String? = null
        var additions: Map<String, String>? = null

        /**
         * Checks run in the order day, open, close, so the first missing one throws
         * IllegalStateException; with only day set, the error is "A Hour must have open".
         * additions may stay null.
         */
        fun build(): Hour {
            return Hour(
                day = checkNotNull(day) { "A Hour must have day" },
                open = checkNotNull(open) { "A Hour must have open" },
                close = checkNotNull(close) { "A Hour must have close" },
                additions = additions
            )
        }
    }
}
