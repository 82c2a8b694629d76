/*
 * Runs the suspending block in the caller's coroutine and returns its result.
 */
package com.galdalor.android.identity

internal suspend fun <T> launchBlock(block: suspend () -> T): T {
  return block()
}
