/*
 * Time-source abstraction whose now() yields a TimeSpan, with a singleton MonotonicClock that
 * reads MonotonicReadings. Readings are boxed into ValueTimeMark, a wrapper around one long.
 * Static *Impl and *Raw helpers work on the raw long and the instance methods delegate to them, so
 * arithmetic, elapsed time and raw differences all go through MonotonicReadings. Measuring the
 * distance to a mark from another source is rejected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public interface TimeSource {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

        /**
         * Singleton with no fields. getScreenState and now each take a fresh reading and wrap it,
         * so two calls give marks for different moments.
         */
        public static final class MonotonicClock implements ScreenStateProvider2 {
            @NotNull
            public static final MonotonicClock INSTANCE = new MonotonicClock();

            private MonotonicClock() {
            }

            @Override
            public TimeValue2 getScreenState() {
                return ValueTimeMark.box(currentReading());
            }

            /**
             * Every mark this clock produces starts from this reading. MonotonicReadings.INSTANCE
             * is the only clock consulted.
             */
            public long currentReading() {
                return MonotonicReadings.INSTANCE.read();
            }

            @Override
            @NotNull
            public String toString() {
                // Describes the underlying reading source, not any time value.
                return MonotonicReadings.INSTANCE.toString();
            }

            @Override
            public TimeSpan now() {
                return ValueTimeMark.box(currentReading());
            }

            /**
             * Immutable mark holding one raw reading. Equality and hashing use only that reading,
             * so two marks with the same reading are equal.
             */
            public static final class ValueTimeMark implements TimeValue2 {
                private final long reading;

                private ValueTimeMark(long reading) {
                    this.reading = reading;
                }

                public static final ValueTimeMark box(long reading) {
                    return new ValueTimeMark(reading);
                }

                /**
                 * Compares minusRaw($this, other) against the zero duration, so the sign of the
                 * result follows the sign of that difference, and equal readings give 0.
                 */
                public static final int compareRaw(long $this, long other) {
                    return TimeDuration.compare(minusRaw($this, other), TimeDuration.Companion.getZero());
                }

                /**
                 * Boxes the raw reading first, so the comparison takes the same path as the
                 * instance method compareWith.
                 */
                public static int compareWithImpl(long $this, @NotNull TimeValue2 other) {
                    Intrinsics.checkNotNullParameter(other, "other");
                    return box($this).compareWith(other);
                }

                public static long rawReading(long $this) {
                    return $this;
                }

                /**
                 * Asks MonotonicReadings how much time has passed since this reading. isFutureImpl
                 * and isPastImpl read only the sign of the result.
                 */
                public static long elapsedNanos(long $this) {
                    return MonotonicReadings.INSTANCE.elapsedFrom($this);
                }

                /**
                 * A null argument or any object that is not a ValueTimeMark is never equal,
                 * whatever its reading.
                 */
                public static boolean equalsImpl(long $this, Object p1) {
                    if (!(p1 instanceof ValueTimeMark)) {
                        return false;
                    }
                    return $this == ((ValueTimeMark) p1).getReading();
                }

                public static final boolean equalsImpl0(long p0, long p1) {
                    return p0 == p1;
                }

                /**
                 * A mark lies in the future only while the elapsed duration is negative. Exactly
                 * zero elapsed counts as past, so isFuture and isPast are always opposite.
                 */
                public static boolean isFutureImpl(long $this) {
                    return TimeDuration.isNegative(elapsedNanos($this));
                }

                public static boolean isPastImpl(long $this) {
                    return !TimeDuration.isNegative(elapsedNanos($this));
                }

                /**
                 * Hashes the same reading that equalsImpl compares, so equal marks always hash
                 * alike.
                 */
                public static int hashCodeImpl(long $this) {
                    return Long.hashCode($this);
                }

                /**
                 * The difference between two raw readings, as a duration computed by
                 * MonotonicReadings.
                 */
                public static final long minusRaw(long $this, long other) {
                    return MonotonicReadings.INSTANCE.differenceBetween($this, other);
                }

                /**
                 * Subtracting means adding the negated duration, so minus and plus both go through
                 * adjustReading. Example: a reading r minus a duration d becomes adjustReading(r,
                 * -d).
                 */
                public static long minusImpl(long $this, long duration) {
                    return MonotonicReadings.INSTANCE.adjustReading($this, TimeDuration.negate(duration));
                }

                /**
                 * Only another ValueTimeMark can be measured against; any other TimeValue2 throws
                 * IllegalArgumentException naming both marks. The result is this reading minus the
                 * other mark's reading, taken through minusRaw.
                 */
                public static long durationToImpl(long $this, @NotNull TimeValue2 other) {
                    Intrinsics.checkNotNullParameter(other, "other");
                    if (!(other instanceof ValueTimeMark)) {
                        throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: " + toStringImpl($this) + " and " + other);
                    }
                    return minusRaw($this, ((ValueTimeMark) other).getReading());
                }

                public static long plusRaw(long $this, long duration) {
                    return MonotonicReadings.INSTANCE.adjustReading($this, duration);
                }

                /**
                 * Example: a reading of 42 prints as ValueTimeMark(reading=42).
                 */
                public static String toStringImpl(long $this) {
                    return "ValueTimeMark(reading=" + $this + ')';
                }

                @Override
                public long getMillis() {
                    return elapsedNanos(this.reading);
                }

                @Override
                public boolean isPast() {
                    return isPastImpl(this.reading);
                }

                /**
                 * The argument is cast to TimeValue2, so comparing with an unrelated object throws
                 * ClassCastException before any comparison takes place.
                 */
                @Override
                public int compareTo(Object obj) {
                    return compareWith((TimeValue2) obj);
                }

                @Override
                public boolean isFuture() {
                    return isFutureImpl(this.reading);
                }

                /**
                 * Returns a new mark and leaves this one unchanged, because the reading is final.
                 */
                @Override
                public TimeValue2 plusUnits(long units) {
                    return box(plus(units));
                }

                @Override
                public boolean equals(Object obj) {
                    return equalsImpl(getReading(), obj);
                }

                @Override
                public int hashCode() {
                    return hashCodeImpl(getReading());
                }

                public long minus(long duration) {
                    return minusImpl(this.reading, duration);
                }

                @Override
                public long durationTo(@NotNull TimeValue2 other) {
                    Intrinsics.checkNotNullParameter(other, "other");
                    return durationToImpl(this.reading, other);
                }

                public long plus(long duration) {
                    return plusRaw(this.reading, duration);
                }

                @Override
                public TimeValue2 minusUnits(long units) {
                    return box(minus(units));
                }

                public final long getReading() {
                    return reading;
                }

                @Override
                public String toString() {
                    return toStringImpl(this.reading);
                }

                /**
                 * Delegates to TimeValue2Defaults.compareTo, which compareWithImpl also reaches
                 * after boxing.
                 */
                @Override
                public int compareWith(@NotNull TimeValue2 nw) {
                    return TimeValue2Defaults.compareTo(this, nw);
                }

                /**
                 * plusMillis and minusMillis pass the duration to plus and minus unchanged, so
                 * they behave exactly like plusUnits and minusUnits.
                 */
                @Override
                public TimeSpan plusMillis(long duration) {
                    return box(plus(duration));
                }

                @Override
                public TimeSpan minusMillis(long duration) {
                    return box(minus(duration));
                }
            }
        }

    /**
     * The private constructor and the single INSTANCE make this a singleton that has no other
     * members.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    /**
     * MonotonicClock implements this by boxing a fresh MonotonicReadings reading into a
     * ValueTimeMark.
     */
    @NotNull
    TimeSpan now();
}
