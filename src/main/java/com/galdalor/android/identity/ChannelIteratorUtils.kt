/*
 * Hidden deprecated entry point that throws ClosedReceiveChannelException when the iterator has no
 * next element and otherwise returns next().
 */
package com.galdalor.android.identity

import kotlinx.coroutines.channels.ClosedReceiveChannelException

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.3.0, binary compatibility with versions <= 1.2.x")
@JvmName("next")
public suspend operator fun FlowIterator<Any?>.next(): Any? {
    if (!hasNext()) throw ClosedReceiveChannelException("Channel was closed")
    return next()
}
