/*
 * Computes millis from the wrapped mark and offset via DurationMath; plusMillis returns a new
 * instance sharing the same mark.
 */
package com.galdalor.android.identity

internal class OffsetTimeMark(
        val mark: TimeSpan,
        val offset: Long
) : TimeSpan {
    override val millis: Long
        get() = DurationMath.subtract(mark.millis, offset)

    override fun plusMillis(duration: Long): TimeSpan =
            OffsetTimeMark(mark, DurationMath.add(offset, duration))
}
