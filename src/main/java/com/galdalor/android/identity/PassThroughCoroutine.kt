/*
 * Suspending identity function that returns its argument unchanged, null included.
 */
package com.galdalor.android.identity

internal suspend fun passThrough(it: Any?): Any? {
  return it
}
