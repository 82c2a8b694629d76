package com.galdalor.android.identity

/**
 * Receives items from [source] with a running index and conditionally sends each to a
 * [SendingChannel]. The [transform] function decides whether to include the item.
 */
internal class IndexedTransformSender<T>(
    private val source: EventFlow<T>,
    private val transform: suspend (index: Int, value: T) -> Boolean
) {
    suspend fun SendingChannel<T>.sendIndexed() {
        var index = 0
        for (value in source) {
            val keep = transform(index, value)
            // Advanced for every item, kept or not, so the index counts source items rather than
            // sent ones.
            index++
            if (keep) send(value)
        }
    }
}
