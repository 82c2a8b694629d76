/*
 * Helpers that run code against an EventFlow and then cancel it, so the flow is not left open once
 * its consumer finishes. consume and consumeEach read channelInfo from a MessageSendChannel and
 * cancel with no cause. consumeChannel and consumeEachChannel cancel with the thrown error if the
 * block fails, and otherwise with no cause. toList uses consumeEachChannel to gather the elements.
 */
package com.galdalor.android.identity

import java.util.concurrent.CancellationException

import kotlin.DeprecationLevel
import kotlin.PublishedApi
import kotlin.ReplaceWith

import kotlinx.coroutines.ObsoleteCoroutinesApi

@PublishedApi
internal fun cancelConsumed(channel: EventFlow<*>, cause: Throwable?) {
    // A null cause cancels with null. A CancellationException is passed as it is. Any other error
    // is wrapped in a new CancellationException that keeps it as the cause.
    channel.cancel(cause?.run { cause as? CancellationException ?: ExceptionUtils3.createCancellationException("Channel was consumed, consumer had failed", cause) })
}

@ObsoleteCoroutinesApi
internal inline fun <E, R> consume(source: MessageSendChannel<E>, block: SingleArgBlock<EventFlow<E>, R>): R {
    val channel = source.channelInfo
    return try {
        block(channel)
    } finally {
        channel.cancel()
    }
}

internal inline fun <E, R> consumeChannel(channel: EventFlow<E>, block: SingleArgBlock<EventFlow<E>, R>): R {
    // The catch sets this flag so the finally skips its own cancel. Without it, a failing block
    // would cancel the channel a second time with no cause.
    var giveUpOnCancellation = false
    try {
        return block(channel)
    } catch (e: Throwable) {
        giveUpOnCancellation = true
        cancelConsumed(channel, e)
        throw e
    } finally {
        if (!giveUpOnCancellation)
            cancelConsumed(channel, null)
    }
}

@ObsoleteCoroutinesApi
internal suspend inline fun <E> consumeEach(source: MessageSendChannel<E>, action: SingleArgBlock<E, Unit>) {
    val channel = source.channelInfo
    try {
        // The finally cancels the channel whether iteration ends normally or action throws.
        for (element in channel) action(element)
    } finally {
        channel.cancel()
    }
}

internal suspend inline fun <E> consumeEachChannel(channel: EventFlow<E>, action: SingleArgBlock<E, Unit>) {
    var giveUpOnCancellation = false
    try {
        for (element in channel) action(element)
    } catch (e: Throwable) {
        giveUpOnCancellation = true
        cancelConsumed(channel, e)
        throw e
    } finally {
        if (!giveUpOnCancellation)
            cancelConsumed(channel, null)
    }
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "DEPRECATION", "UNUSED")
@Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'onReceiveCatching'")
public fun <E> EventFlow<E>.onReceiveOrNull(): EventCollector<E?> = this.onReceiveOrNull()

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@Deprecated(
    message = "Deprecated in the favour of 'receiveCatching'",
    replaceWith = ReplaceWith("receiveCatching().getOrNull()"),
    level = DeprecationLevel.ERROR
)
public suspend fun <E> EventFlow<E>.receiveOrNull(): E? = this.receiveOrNull()

/**
 * If iteration or add throws, the partial list is dropped, and the error propagates after the
 * channel is cancelled with it.
 */
suspend fun <E> EventFlow<E>.toList(): List<E> = buildList {
    consumeEachChannel(this@toList) {
        add(it)
    }
}
