/*
 * Models one item of a breach report: a required list of breach details plus an optional list of
 * limited entities, a shadow flag, a currency, a user identifier and string-to-string additions.
 * Moshi reads and writes each property under the key named in its annotation, and Parcelize makes
 * the class Parcelable. Equality, hashing and text output are based on the values of all six
 * properties. The nested Builder sets the properties one at a time, and build() requires that
 * breachInfo was set.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class BreachReportItem(
    @Json(name = "breachInfo")
    val breachInfo: List<BreachInfo>,
    @Json(name = "limitedEntity")
    val limitedEntity: List<EntityDescription>? = null,
    @Json(name = "shadow")
    val shadow: Boolean? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "user-BBID")
    val userMinusBBID: String? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Lists and maps compare by content. Nullable fields are equal only when both are null or
     * their values match.
     */
    override fun equals(other: Any?): Boolean =
        other is BreachReportItem &&
            breachInfo == other.breachInfo &&
            limitedEntity == other.limitedEntity &&
            shadow == other.shadow &&
            currency == other.currency &&
            userMinusBBID == other.userMinusBBID &&
            additions == other.additions

    /**
     * This hashes the same six properties that equals compares, which keeps hashCode consistent
     * with equals.
     */
    override fun hashCode(): Int = Objects.hash(breachInfo, limitedEntity, shadow, currency, userMinusBBID, additions)

    override fun toString(): String =
        "BreachReportItem(breachInfo=$breachInfo,limitedEntity=$limitedEntity,shadow=$shadow,currency=$currency,userMinusBBID=$userMinusBBID,additions=$additions)"

    /**
     * Every field in the Builder is nullable, including breachInfo, so its required value is only
     * checked when build() runs.
     */
    class Builder {
        var breachInfo: List<BreachInfo>? = null
        var limitedEntity: List<EntityDescription>? = null
        var shadow: Boolean? = null
        var currency: String? = null
        var userMinusBBID: String? = null
        var additions: Map<String, String>? = null

        fun breachInfo(breachInfo: List<BreachInfo>) = apply { this.breachInfo = breachInfo }
        fun limitedEntity(limitedEntity: List<EntityDescription>?) = apply { this.limitedEntity = limitedEntity }
        fun shadow(shadow: Boolean?) = apply { this.shadow = shadow }
        fun currency(currency: String?) = apply { this.currency = currency }
        fun userMinusBBID(userMinusBBID: String?) = apply { this.userMinusBBID = userMinusBBID }
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * The breachInfo!! throws a NullPointerException if breachInfo() was never called. All
         * other fields pass through as null when unset.
         */
        fun build() = BreachReportItem(
            breachInfo = breachInfo!!,
            limitedEntity = limitedEntity,
            shadow = shadow,
            currency = currency,
            userMinusBBID = userMinusBBID,
            additions = additions,
        )
    }
}
