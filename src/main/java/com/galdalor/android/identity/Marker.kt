/*
 * Sealed marker type with one object case, MarkerA, used as a singleton.
 */
package com.galdalor.android.identity

sealed class Marker {
  object MarkerA : Marker()
}
