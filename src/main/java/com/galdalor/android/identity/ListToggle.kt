@file:JvmName("ListToggleKt")

package com.galdalor.android.identity

/** The last delegate that takes [item]; a list with none for it is a programming error. */
fun List<ItemDelegate>.findLastMatching(item: Any): ItemDelegate =
    lastOrNull { it.isFor(item) } ?: throw IllegalArgumentException("No delegate for $item")

/** The last delegate of [viewType]. */
fun List<ItemDelegate>.findLastWithType(viewType: Int): ItemDelegate = last { it.viewType == viewType }

/** Removes [element] when present, else adds it. */
fun <T> MutableList<T>.toggleElement(element: T) {
    if (!remove(element)) add(element)
}
