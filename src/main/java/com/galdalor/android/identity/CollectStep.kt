/*
 * Suspending call that passes a send channel to the owner's collect.
 */
package com.galdalor.android.identity

internal class CollectStep(
    private val owner: ChannelFlowBase
) {
    suspend operator fun <T> invoke(channel: SendChannel<T>) {
        owner.collect(channel)
    }
}
