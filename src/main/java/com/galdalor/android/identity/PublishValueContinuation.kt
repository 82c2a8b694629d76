package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that wraps [value] in a [OneShotEvent] and sets it on the view model's event holder.
 */
internal fun <DataType> BaseJobViewModel.publishValue(value: DataType): suspend CoroutineScope.() -> Unit = {
    eventLiveDataOf().value = OneShotEvent(value)
}
