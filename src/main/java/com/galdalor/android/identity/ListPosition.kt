/*
 * Parcelable row position; isLastPosition and index merely re-read isLast and position under other
 * names.
 */
package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A row's place in its list. */
@Parcelize
data class ListPosition(val position: Int, val isFirst: Boolean, val isLast: Boolean) : Parcelable {
    val isLastPosition: Boolean get() = isLast
    val index: Int get() = position
}
