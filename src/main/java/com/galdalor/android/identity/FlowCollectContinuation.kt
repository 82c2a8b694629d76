/*
 * Forwards the source and consumer to collectSequence with a new SequenceCollector and fixed flags
 * false and true.
 */
package com.galdalor.android.identity

internal suspend fun ConsumerScope.consumeSequence(
    source: SequenceSource,
    sequenceConsumer: SuspendingSequenceConsumer
) {
    collectSequence(this, source, SequenceCollector(), sequenceConsumer, false, true)
}
