/*
 * Time mark that stores a raw Long start reading plus a Duration offset, tied to the timeSource
 * object it came from. plus() only shifts the offset, minus() and equals() combine both parts, and
 * hashCode() uses the flattened sum from a(). Marks from different timeSource objects cannot be
 * subtracted or compared.
 */
package com.galdalor.android.identity

import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.convertDurationUnit
import kotlin.time.shortName
import kotlin.time.toDuration

@OptIn(ExperimentalTime::class)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class LongTimeMark(
    private val startValue: Long,
    private val timeSource: n5,
    private val offset: Duration,
    ) : ComparableTimeMark {


    /**
     * An infinite offset dominates, so elapsed time is just its negation; otherwise startValue is
     * subtracted from timeSource.c(), the result is converted with timeSource.b(), and the offset
     * is subtracted.
     */
    override fun elapsedNow(): Duration =
        if (offset.isInfinite()) -offset else (timeSource.c() - startValue).toDuration(timeSource.b()) - offset

    override fun plus(duration: Duration): ComparableTimeMark = LongTimeMark(startValue, timeSource, offset + duration)

    override fun minus(other: ComparableTimeMark): Duration {
        if (other is LongTimeMark && timeSource == other.timeSource) {
            // Subtracting two equal infinite durations throws in kotlin.time, so such marks count
            // as zero apart instead.
            if (offset == other.offset && offset.isInfinite()) return Duration.ZERO
            val offsetDifference = offset - other.offset
            val startDifference = (startValue - other.startValue).toDuration(timeSource.b())
            // If the unit is milliseconds, start values 10 and 4 with offsets 1ms and 3ms give 6ms
            // + (-2ms) = 4ms; parts that cancel exactly return ZERO without being added.
            return if (startDifference == -offsetDifference) Duration.ZERO else startDifference + offsetDifference
        }
        throw IllegalArgumentException(
            "Subtracting or comparing time marks from different time sources is not possible: $this and $other"
        )
    }

    /**
     * Start value plus offset as a single duration, split at millisecond precision to avoid overflow
     * for units finer than milliseconds.
     */
    fun a(): Duration {
        if (offset.isInfinite()) return offset
        val unit = timeSource.b()
        if (unit >= DurationUnit.MILLISECONDS) {
            return startValue.toDuration(unit) + offset
        }
        // Example with nanosecond units: startValue 2_500_000 and an offset of 1s 300ns give
        // 500_000ns + 300ns + 2ms + 1s.
        val unitsPerMillisecond = convertDurationUnit(1L, DurationUnit.MILLISECONDS, unit)
        val startMillis = startValue / unitsPerMillisecond
        val startRemainder = startValue % unitsPerMillisecond
        val offsetSeconds = offset.inWholeSeconds
        val offsetNanos = offset.nanosecondsComponent
        val offsetMillis = offsetNanos / 1_000_000
        val offsetNanosRemainder = offsetNanos % 1_000_000
        return startRemainder.toDuration(unit) +
            offsetNanosRemainder.toDuration(DurationUnit.NANOSECONDS) +
            (startMillis + offsetMillis).toDuration(DurationUnit.MILLISECONDS) +
            offsetSeconds.toDuration(DurationUnit.SECONDS)
    }

    override fun equals(other: Any?): Boolean =
        other is LongTimeMark && timeSource == other.timeSource && (this - other) == Duration.ZERO

    /**
     * Hashes the combined duration, so marks that equals() treats as equal but that split start
     * and offset differently still hash alike.
     */
    override fun hashCode(): Int = a().hashCode()

    override fun toString(): String =
        "LongTimeMark($startValue${timeSource.b().shortName()} + $offset (=${a()}), $timeSource)"
}
