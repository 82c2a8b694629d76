/*
 * Switchable source that maps a monotonic nanosecond reading to another long.
 */
package com.galdalor.android.identity;

public interface ClockSource {
   boolean isEnabled();

   long convert(long monotonicNanos);
}
