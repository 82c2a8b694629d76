package com.galdalor.android.identity

// Yields the items of the sequence, or those of the fallback when the sequence is empty.
private class FlowConcatSuspend(
    private val sequence: ItemSequence,
    private val fallbackProvider: () -> ItemSequence,
) {
    suspend fun invoke(collector: SuspendingSequenceConsumer) {
        // One iterator is reused, so nothing is lost by the hasNext check.
        val iterator = sequence.iterator()
        when {
            iterator.hasNext() -> {
                collector.consumeIterator(iterator)
            }
            else -> {
                // fallbackProvider is called only when the sequence is empty.
                collector.consumeSequence(fallbackProvider())
            }
        }
    }
}
