/*
 * Models a transfer schedule as an immutable value. Four properties are required:
 * transferFrequency, on, startDate and every. Five more default to null:
 * nonWorkingDayExecutionStrategy, endDate, repeat, nextExecutionDate and additions. Moshi reads
 * and writes it by the @Json names, and Parcelize writes the constructor properties to a Parcel.
 * The three nested enums carry their JSON strings in value and return them from toString. equals,
 * hashCode and toString all cover the same nine properties. Builder holds each property in a
 * nullable field until build() checks the required ones and calls the constructor.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class Schedule(

    @Json(name = "transferFrequency")
    public val transferFrequency: TransferFrequency,
    @Json(name = "on")
    public val on: Int,
    @Json(name = "startDate")
    public val startDate: LocalDate,
    @Json(name = "every")
    public val every: Every,
    @Json(name = "nonWorkingDayExecutionStrategy")
    public val nonWorkingDayExecutionStrategy: NonWorkingDayExecutionStrategy? = null,
    @Json(name = "endDate")
    public val endDate: LocalDate? = null,
    @Json(name = "repeat")
    public val repeat: Int? = null,
    @Json(name = "nextExecutionDate")
    public val nextExecutionDate: LocalDate? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * Possible values for `transferFrequency` are: `ONCE`, `DAILY`, `WEEKLY`, `BIWEEKLY`, `MONTHLY`, `QUARTERLY`,
     * `YEARLY`
     */
    public enum class TransferFrequency(public val value: String) {
        @Json(name = "ONCE")
        ONCE("ONCE"),

        @Json(name = "DAILY")
        DAILY("DAILY"),

        @Json(name = "WEEKLY")
        WEEKLY("WEEKLY"),

        @Json(name = "BIWEEKLY")
        BIWEEKLY("BIWEEKLY"),

        @Json(name = "MONTHLY")
        MONTHLY("MONTHLY"),

        @Json(name = "QUARTERLY")
        QUARTERLY("QUARTERLY"),

        @Json(name = "YEARLY")
        YEARLY("YEARLY");

        public override fun toString(): String = value
    }

    /**
     * Possible values are: `BEFORE`, `AFTER` or `NONE`
     */
    public enum class NonWorkingDayExecutionStrategy(public val value: String) {
        @Json(name = "BEFORE")
        BEFORE("BEFORE"),

        @Json(name = "AFTER")
        AFTER("AFTER"),

        @Json(name = "NONE")
        NONE("NONE");

        public override fun toString(): String = value
    }

    /**
     * Possible values are: `1` or `2`
     */
    public enum class Every(public val value: String) {
        @Json(name = "1")
        _1("1"),

        @Json(name = "2")
        _2("2");

        public override fun toString(): String = value
    }

    /**
     * All nine properties take part, so schedules that differ only in nextExecutionDate or in
     * their additions entries are not equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Schedule &&
                transferFrequency == other.transferFrequency &&
                on == other.on &&
                startDate == other.startDate &&
                every == other.every &&
                nonWorkingDayExecutionStrategy == other.nonWorkingDayExecutionStrategy &&
                endDate == other.endDate &&
                repeat == other.repeat &&
                nextExecutionDate == other.nextExecutionDate &&
                additions == other.additions
    }

    /**
     * Hashes the same nine properties as equals, so equal schedules get equal hash codes; on is
     * boxed to an Integer for the varargs call.
     */
    override fun hashCode(): Int = Objects.hash(
        transferFrequency,
        on,
        startDate,
        every,
        nonWorkingDayExecutionStrategy,
        endDate,
        repeat,
        nextExecutionDate,
        additions
    )

    /**
     * Dates print through LocalDate.toString in ISO-8601 form, and unset optional fields print as
     * null.
     */
    override fun toString(): String = StringBuilder("Schedule(")
        .append("transferFrequency=").append(transferFrequency).append(',')
        .append("on=").append(on).append(',')
        .append("startDate=").append(startDate).append(',')
        .append("every=").append(every).append(',')
        .append("nonWorkingDayExecutionStrategy=").append(nonWorkingDayExecutionStrategy).append(',')
        .append("endDate=").append(endDate).append(',')
        .append("repeat=").append(repeat).append(',')
        .append("nextExecutionDate=").append(nextExecutionDate).append(',')
        .append("additions=").append(additions).append(')')
        .toString()

    /**
     * Values can be set in any order. The required setters take non-null arguments, while the
     * optional ones accept null to clear a value set earlier.
     */
    public class Builder {
        public var transferFrequency: TransferFrequency? = null
        // Nullable so that an unset value can be told apart from 0.
        public var on: Int? = null
        public var startDate: LocalDate? = null
        public var every: Every? = null
        public var nonWorkingDayExecutionStrategy: NonWorkingDayExecutionStrategy? = null
        public var endDate: LocalDate? = null
        public var repeat: Int? = null
        public var nextExecutionDate: LocalDate? = null
        public var additions: Map<String, String>? = null

        public fun transferFrequency(transferFrequency: TransferFrequency): Builder {
            this.transferFrequency = transferFrequency
            return this
        }

        public fun on(on: Int): Builder {
            this.on = on
            return this
        }

        public fun startDate(startDate: LocalDate): Builder {
            this.startDate = startDate
            return this
        }

        public fun every(every: Every): Builder {
            this.every = every
            return this
        }

        public fun nonWorkingDayExecutionStrategy(
            nonWorkingDayExecutionStrategy: NonWorkingDayExecutionStrategy?
        ): Builder {
            this.nonWorkingDayExecutionStrategy = nonWorkingDayExecutionStrategy
            return this
        }

        public fun endDate(endDate: LocalDate?): Builder {
            this.endDate = endDate
            return this
        }

        public fun repeat(repeat: Int?): Builder {
            this.repeat = repeat
            return this
        }

        public fun nextExecutionDate(nextExecutionDate: LocalDate?): Builder {
            this.nextExecutionDate = nextExecutionDate
            return this
        }

        public fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

        // Throws NullPointerException when transferFrequency, on, startDate or every is unset,
        // while the optional fields pass through even if null. For example, setting only
        // transferFrequency(ONCE), on(1), startDate and every(_1) gives a Schedule whose five
        // optional properties are null.
        public fun build(): Schedule = Schedule(
            transferFrequency!!,
            on!!,
            startDate!!,
            every!!,
            nonWorkingDayExecutionStrategy,
            endDate,
            repeat,
            nextExecutionDate,
            additions
        )
    }
}
