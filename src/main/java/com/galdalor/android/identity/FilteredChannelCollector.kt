package com.galdalor.android.identity

/**
 * Extension on [SendingChannel] that forwards elements from [source] that match [predicate].
 *
 * **Behaviour:**
 * - All elements received from [source] are evaluated against [predicate] in suspending fashion.
 * - Only matching elements are [send] to this [SendingChannel].
 *
 * @param source Source channel of elements to evaluate and forward.
 * @param predicate Suspending predicate applied to each element; when it returns `true`, the
 *   element is sent to this [SendingChannel].
 */
internal suspend fun <T> SendingChannel<T>.collectFiltered(
    source: EventFlow<T>,
    predicate: suspend (T) -> Boolean
) {
    // The loop runs until source has no more elements and does not close this channel itself.
    for (value in source) {
        // Elements are tested one at a time in arrival order; rejected ones are dropped, not kept.
        if (predicate(value)) {
            send(value)
        }
    }
}
