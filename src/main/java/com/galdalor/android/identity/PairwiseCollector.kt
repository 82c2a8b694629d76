/*
 * Emits transform for each adjacent pair of source elements in order, so n elements give n-1
 * emissions and fewer than two give none.
 */
package com.galdalor.android.identity

suspend inline fun <T, R> SuspendingSequenceConsumer<R>.collectPairwise(
    source: ObjectIterable2<T>,
    crossinline transform: (T, T) -> R,
) {
    val iterator = source.iterator()
    if (!iterator.hasNext()) return
    var prev = iterator.next()
    while (iterator.hasNext()) {
        val next = iterator.next()
        emit(transform(prev, next))
        prev = next
    }
}
