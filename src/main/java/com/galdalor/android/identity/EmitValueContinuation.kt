package com.galdalor.android.identity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitValue(
    collector: FlowCollector<Any?>,
    holder: ObjectHolder<Any?>
) {
    val value = holder.value
    // The sentinel stands for a null value that was stored in the holder
    val downStream = if (value === nullSentinel) null else value
    collector.emit(downStream)
    // Cleared after emitting so the holder no longer keeps the value.
    holder.value = null
}
