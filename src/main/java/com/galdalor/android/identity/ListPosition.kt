package com.galdalor.android.identity

/** A row's place in its list. */
data class ListPosition(val index: Int, val isFirst: Boolean, val isLast: Boolean) {
    val isLastPosition: Boolean get() = isLast
}
