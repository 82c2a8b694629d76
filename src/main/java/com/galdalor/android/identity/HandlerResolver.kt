package com.galdalor.android.identity

/**
 * Picks the push handler for the given journey arguments, or null when none accepts them.
 */
interface HandlerResolver {
    fun findHandler(args: JourneyArgsSource?): PushHandler?
}
