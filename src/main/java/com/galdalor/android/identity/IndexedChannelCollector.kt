package com.galdalor.android.identity

/**
 * Internal extension that sends each value received from [source] to this channel together
 * with its index.
 */
internal suspend fun <T> SendingChannel<IndexedValue<T>>.collectIndexed(source: EventFlow<T>) {
    var index = 0
    for (value in source) {
        // The index is read before it is incremented, so values are numbered 0, 1, 2, and so on.
        val i = index++
        send(IndexedValue(i, value))
    }
}
