/*
 * Collects a flow into this channel, sending a sentinel for null elements because the channel only
 * carries non-null Any.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun SendChannel<Any>.collectFlowBlock(flow: Flow<*>) {
    flow.collect { data -> this@collectFlowBlock.send(data ?: SentinelValues.nullSentinel) }
}
