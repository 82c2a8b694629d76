/*
 * Holds six optional bounds: a list of CustomPeriod entries and one BigDecimal each for the daily,
 * weekly, monthly, quarterly and yearly periods. Moshi maps it to and from JSON through
 * PeriodicLimitsBoundsJsonAdapter, and Parcelize supplies Android parceling. The nested Builder
 * fills the same fields in any order before build. Every field defaults to null, so an empty JSON
 * object or an untouched Builder yields an instance with all bounds absent.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class PeriodicLimitsBounds(
    @Json(name = "customPeriods")
    public val customPeriods: List<CustomPeriod>? = null,
    @Json(name = "daily")
    public val daily: BigDecimal? = null,
    @Json(name = "weekly")
    public val weekly: BigDecimal? = null,
    @Json(name = "monthly")
    public val monthly: BigDecimal? = null,
    @Json(name = "quarterly")
    public val quarterly: BigDecimal? = null,
    @Json(name = "yearly")
    public val yearly: BigDecimal? = null,
) : Parcelable {

    /**
     * Value equality over all six fields, so a null field only matches null. BigDecimal equality
     * also compares scale, so a daily of 1.0 does not equal a daily of 1.00.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PeriodicLimitsBounds) {
            return this.customPeriods == other.customPeriods &&
                    this.daily == other.daily &&
                    this.weekly == other.weekly &&
                    this.monthly == other.monthly &&
                    this.quarterly == other.quarterly &&
                    this.yearly == other.yearly
        }
        return false
    }

    /**
     * Hashes exactly the fields equals compares, so equal instances get equal hashes; Objects.hash
     * accepts the null fields.
     */
    override fun hashCode(): Int = Objects.hash(
        this.customPeriods,
        this.daily,
        this.weekly,
        this.monthly,
        this.quarterly,
        this.yearly,
    )

    override fun toString(): String = buildString {
        append("PeriodicLimitsBounds(")
        // The labeled this is needed because inside buildString the plain receiver is the
        // StringBuilder, not this object.
        append("customPeriods=").append(this@PeriodicLimitsBounds.customPeriods).append(",")
        append("daily=").append(this@PeriodicLimitsBounds.daily).append(",")
        append("weekly=").append(this@PeriodicLimitsBounds.weekly).append(",")
        append("monthly=").append(this@PeriodicLimitsBounds.monthly).append(",")
        append("quarterly=").append(this@PeriodicLimitsBounds.quarterly).append(",")
        append("yearly=").append(this@PeriodicLimitsBounds.yearly)
        append(")")
    }

    public class Builder {

        public var customPeriods: List<CustomPeriod>? = null

        public var daily: BigDecimal? = null

        public var weekly: BigDecimal? = null

        public var monthly: BigDecimal? = null

        public var quarterly: BigDecimal? = null

        public var yearly: BigDecimal? = null

        /**
         * Every Builder field may stay null, matching the constructor defaults, so build never
         * fails on an unset field.
         */
        public fun build(): PeriodicLimitsBounds = PeriodicLimitsBounds(
            customPeriods = this.customPeriods,
            daily = this.daily,
            weekly = this.weekly,
            monthly = this.monthly,
            quarterly = this.quarterly,
            yearly = this.yearly,
        )
    }
}
