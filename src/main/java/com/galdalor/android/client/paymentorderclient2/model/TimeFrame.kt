package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import java.util.Objects

/**
 * Only period, startTime and endTime are required. additions defaults to null, and Parcel and JSON
 * round trips rebuild all four from the primary constructor.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class TimeFrame(
    @Json(name = "period")
    val period: String,

    @Json(name = "startTime")
    val startTime: OffsetDateTime,

    @Json(name = "endTime")
    val endTime: OffsetDateTime,

    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Equality covers all four fields. OffsetDateTime compares the offset as well as the instant,
     * so frames starting at 10:00+01:00 and at 09:00Z are unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other is TimeFrame &&
            period == other.period &&
            startTime == other.startTime &&
            endTime == other.endTime &&
            additions == other.additions
    }

    /**
     * Hashes the same four fields that equals compares, so equal frames always hash alike. A null
     * additions contributes 0.
     */
    override fun hashCode(): Int = Objects.hash(period, startTime, endTime, additions)

    override fun toString(): String =
        "TimeFrame(period=$period,startTime=$startTime,endTime=$endTime,additions=$additions)"

    /**
     * A builder to construct [TimeFrame] instances.
     */
    class Builder {
        /**
         * These fields stay nullable so a half-filled builder can exist. Only build enforces the
         * required ones.
         */
        private var period: String? = null
        private var startTime: OffsetDateTime? = null
        private var endTime: OffsetDateTime? = null
        private var additions: Map<String, String>? = null

        /**
         * Returns the current value of [TimeFrame.additions].
         */
        fun getAdditions(): Map<String, String>? {
            return additions
        }

        /**
         * Returns the current value of [TimeFrame.endTime].
         */
        fun getEndTime(): OffsetDateTime? {
            return endTime
        }

        /**
         * Returns the current value of [TimeFrame.period].
         */
        fun getPeriod(): String? {
            return period
        }

        /**
         * Returns the current value of [TimeFrame.startTime].
         */
        fun getStartTime(): OffsetDateTime? {
            return startTime
        }

        /**
         * Sets the given [additions] on the [TimeFrame] being built.
         * @return [Builder]
         */
        fun withAdditions(additions: Map<String, String>?) = apply {
            // The with methods return this builder for chaining. The set methods return Unit and
            // accept null even for required fields.
            this.additions = additions
        }

        /**
         * Sets the given [additions] on the [TimeFrame] being built.
         * @return [Unit]
         */
        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        /**
         * Sets the given [endTime] on the [TimeFrame] being built.
         * @return [Builder]
         */
        fun withEndTime(endTime: OffsetDateTime) = apply {
            this.endTime = endTime
        }

        /**
         * Sets the given [endTime] on the [TimeFrame] being built.
         * @return [Unit]
         */
        fun setEndTime(endTime: OffsetDateTime?) {
            this.endTime = endTime
        }

        /**
         * Sets the given [period] on the [TimeFrame] being built.
         * @return [Builder]
         */
        fun withPeriod(period: String) = apply {
            this.period = period
        }

        /**
         * Sets the given [period] on the [TimeFrame] being built.
         * @return [Unit]
         */
        fun setPeriod(period: String?) {
            this.period = period
        }

        /**
         * Sets the given [startTime] on the [TimeFrame] being built.
         * @return [Builder]
         */
        fun withStartTime(startTime: OffsetDateTime) = apply {
            this.startTime = startTime
        }

        /**
         * Sets the given [startTime] on the [TimeFrame] being built.
         * @return [Unit]
         */
        fun setStartTime(startTime: OffsetDateTime?) {
            this.startTime = startTime
        }

        /**
         * Builds and returns a [TimeFrame] object with the current state of the [Builder].
         * @return [TimeFrame]
         */
        fun build(): TimeFrame {
            // Throws NullPointerException if period, startTime or endTime was never set or was
            // reset to null through a set method. additions may stay null.
            return TimeFrame(
                period = period!!,
                startTime = startTime!!,
                endTime = endTime!!,
                additions = additions
            )
        }
    }
}

/**
 * Builder for [TimeFrame] using builder syntax.
 */
inline fun timeFrame(initializer: TimeFrame.Builder.() -> Unit): TimeFrame {
    // The initializer runs against a fresh Builder, so any required field it leaves unset makes
    // build throw.
    return TimeFrame.Builder().apply { initializer.invoke(this) }
        .build()
}
