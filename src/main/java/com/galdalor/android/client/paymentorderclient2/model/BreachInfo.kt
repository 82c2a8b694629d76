/*
 * Models a limit breach with three required and three optional fields. Moshi serialises it through
 * the generated adapter, and Android passes it between components as a Parcelable. writeToParcel
 * and Creator.createFromParcel share one field order, with a 0/1 presence Int ahead of each
 * optional field, so the two must change together. equals and hashCode cover the same six
 * properties. Builder and buildBreachInfo offer a mutable route that checks the required fields
 * only in build().
 */
package com.galdalor.android.client.paymentorderclient2.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap
import java.util.Objects

@JsonClass(generateAdapter = true)
class BreachInfo(
    @Json(name = "breachType") val breachType: BreachType,
    @Json(name = "currentConsumption") val currentConsumption: kotlin.String,
    @Json(name = "currentThreshold") val currentThreshold: kotlin.String,

    @Json(name = "breachedLimitType") val breachedLimitType: BreachedLimitType? = null,
    @Json(name = "timeframe") val timeframe: TimeFrame? = null,
    @Json(name = "additions") val additions: Map<kotlin.String, kotlin.String>? = null

): Parcelable {
    /**
     * Values: THRESHOLD,CONSUMPTION
     */
    enum class BreachType(val value: String) {
        @Json(name = "THRESHOLD")THRESHOLD("THRESHOLD"),
        @Json(name = "CONSUMPTION")CONSUMPTION("CONSUMPTION");

        override fun toString(): String {
          return value
        }
    }

    /**
     * Values: PERIODIC,TRANSACTIONAL
     */
    enum class BreachedLimitType(val value: String) {
        /**
         * The parcel stores the constant name, not value, so renaming a constant changes the
         * parcel format but not the JSON.
         */
        @Json(name = "PERIODIC")PERIODIC("PERIODIC"),
        @Json(name = "TRANSACTIONAL")TRANSACTIONAL("TRANSACTIONAL");

        override fun toString(): String {
          return value
        }
    }


    /**
     * Compares all six properties; nullable ones use ==, which treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is BreachInfo) {
            val thatObject = other
            return breachType.equals(thatObject.breachType) &&
                        currentConsumption.equals(thatObject.currentConsumption) &&
                        currentThreshold.equals(thatObject.currentThreshold) &&
                        breachedLimitType == thatObject.breachedLimitType &&
                        timeframe == thatObject.timeframe &&
                        additions == thatObject.additions
        }

        return false
    }

    override fun hashCode(): Int {
        // Hashes the same six properties equals compares, so equal objects get equal hash codes.
        return Objects.hash(
                breachType,
                currentConsumption,
                currentThreshold,
                breachedLimitType,
                timeframe,
                additions
        )
    }

    override fun toString(): String {
        // Produces e.g. BreachInfo(breachType=THRESHOLD,currentConsumption=...,additions=null);
        // enums print through their toString value.
        return StringBuilder("BreachInfo(")
            .append("breachType=")
            .append(breachType)
            .append(",currentConsumption=")
            .append(currentConsumption)
            .append(",currentThreshold=")
            .append(currentThreshold)
            .append(",breachedLimitType=")
            .append(breachedLimitType)
            .append(",timeframe=")
            .append(timeframe)
            .append(",additions=")
            .append(additions)
            .append(')')
            .toString()
    }

    /**
     * Reads exactly what writeToParcel wrote, in the same order.
     */
    class Creator : Parcelable.Creator<BreachInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BreachInfo {

            // valueOf restores the enum by constant name and throws IllegalArgumentException for
            // an unknown name; !! throws if the string read is null.
            val breachType = BreachType.valueOf(parcel.readString()!!)
            val currentConsumption = parcel.readString()!!
            val currentThreshold = parcel.readString()!!
            // A presence Int precedes each optional field; 0 means null and nothing else follows
            // for that field.
            val breachedLimitType = if (parcel.readInt() == 0) {
                null
            } else {
                BreachedLimitType.valueOf(parcel.readString()!!)
            }
            val timeframe = if (parcel.readInt() == 0) {
                null
            } else {
                // TimeFrame's creator continues from the current parcel position, so its read must
                // consume exactly what its writeToParcel wrote.
                parcelableCreator<TimeFrame>().createFromParcel(parcel)
            }
            var additions: LinkedHashMap<String?, String?>? = null
            // A present map is stored as its size, then alternating keys and values; {"a"="1"}
            // becomes 1, 1, "a", "1". Size 0 yields an empty map, distinct from null.
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                // LinkedHashMap keeps the order in which writeToParcel iterated the entries.
                additions = LinkedHashMap(size)
                while (size != 0) {
                    additions[parcel.readString()] = parcel.readString()
                    size--
                }
            }
            return BreachInfo(
                    breachType = breachType,
                    currentConsumption = currentConsumption,
                    currentThreshold = currentThreshold,
                    breachedLimitType = breachedLimitType,
                    timeframe = timeframe,
                    additions = additions as Map<String, String>?,
            )
        }

        override fun newArray(size: Int): Array<BreachInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares no special objects such as file descriptors in the flattened form.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Required fields are non-null, so they are written without a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(breachType.name)
        parcel.writeString(currentConsumption)
        parcel.writeString(currentThreshold)
        if (breachedLimitType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(breachedLimitType.name)
        }
        if (timeframe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeframe.writeToParcel(parcel, 0)
        }
        if (additions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes first so the reader knows how many key/value pairs to consume.
            parcel.writeInt(additions.size)
            for ((key, value) in additions) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BreachInfo> = Creator()
    }

    class Builder @PublishedApi internal constructor() {
        /**
         * All fields start null; required ones are checked only in build().
         */
        private var breachType: BreachType? = null
        private var currentConsumption: String? = null
        private var currentThreshold: String? = null
        private var breachedLimitType: BreachedLimitType? = null
        private var timeframe: TimeFrame? = null
        private var additions: Map<kotlin.String, kotlin.String>? = null

        /**
         * with* methods return the builder for chaining, and get/set pairs give property-style
         * access to the same fields.
         */
        fun withBreachType(breachType: BreachType) = apply {
            this.breachType = breachType
        }

        fun getBreachType(): BreachType? {
            return breachType
        }

        fun setBreachType(breachType: BreachType?) {
            this.breachType = breachType
        }

        fun getCurrentConsumption(): String? {
            return currentConsumption
        }

        fun withCurrentConsumption(currentConsumption: String) = apply {
            this.currentConsumption = currentConsumption
        }

        fun setCurrentConsumption(currentConsumption: String?) {
            this.currentConsumption = currentConsumption
        }

        fun getCurrentThreshold(): String? {
            return currentThreshold
        }

        fun withCurrentThreshold(currentThreshold: String) = apply {
            this.currentThreshold = currentThreshold
        }

        fun setCurrentThreshold(currentThreshold: String?) {
            this.currentThreshold = currentThreshold
        }

        fun getBreachedLimitType(): BreachedLimitType? {
            return breachedLimitType
        }

        fun withBreachedLimitType(breachedLimitType: BreachedLimitType?) = apply {
            this.breachedLimitType = breachedLimitType
        }

        fun setBreachedLimitType(breachedLimitType: BreachedLimitType?) {
            this.breachedLimitType = breachedLimitType
        }

        fun getTimeframe(): TimeFrame? {
            return timeframe
        }

        fun withTimeframe(timeframe: TimeFrame?) = apply {
            this.timeframe = timeframe
        }

        fun setTimeframe(timeframe: TimeFrame?) {
            this.timeframe = timeframe
        }

        fun getAdditions(): Map<kotlin.String, kotlin.String>? {
            return additions
        }

        fun withAdditions(additions: Map<kotlin.String, kotlin.String>?) = apply {
            this.additions = additions
        }

        fun setAdditions(additions: Map<kotlin.String, kotlin.String>?) {
            this.additions = additions
        }


        /**
         * Throws NullPointerException if breachType, currentConsumption or currentThreshold was
         * never set; unset optional fields pass through as null.
         */
        fun build(): BreachInfo {
            return BreachInfo(
                breachType = breachType!!,
                currentConsumption = currentConsumption!!,
                currentThreshold = currentThreshold!!,
                breachedLimitType = breachedLimitType,
                timeframe = timeframe,
                additions = additions
            )
        }
    }
}
