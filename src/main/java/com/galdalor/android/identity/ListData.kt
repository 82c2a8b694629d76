/*
 * Holds one list snapshot: its state, loaded items and paging flags.
 */
package com.galdalor.android.identity

data class ListData<STATE>(
    val state: STATE,
    val data: List<*> = emptyList<Any>(),
    val endReached: Boolean = false,
    val firstItemChanged: Boolean = false,
)
