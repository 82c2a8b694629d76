package com.galdalor.android.identity

import kotlinx.coroutines.channels.SendChannel

/**
 * Block that forwards every received item to [channel].
 */
internal fun invokeWithItem(channel: SendChannel<StreamItem>): suspend (StreamItem) -> Unit = { item ->
    channel.send(item)
}
