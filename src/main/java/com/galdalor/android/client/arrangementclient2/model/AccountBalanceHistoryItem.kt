/*
 * Immutable model for one balance history entry: a required dateTo string and
 * BalanceHistoryItemValue, plus optional dateFrom, valuePtc and additions, each null by default.
 * Dates and the percentage are held as plain strings, with no parsing here. The class maps to JSON
 * keys through Moshi annotations and is Parcelable through Parcelize. equals and hashCode are
 * written by hand over all five fields, and the nested Builder gathers values before creating an
 * instance.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Represents list of account balance history items to be returned.
 * @property dateTo - Date to balance
 * @property value - Balance and details
 * @property dateFrom - Date from balance
 * @property valuePtc - Relative percentage change
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class AccountBalanceHistoryItem(
    /**
     * Date to balance.
     */
    @Json(name = "dateTo")
    public val dateTo: String,
    /**
     * Balance and details.
     */
    @Json(name = "value")
    public val value: BalanceHistoryItemValue,
    /**
     * Date from balance.
     */
    @Json(name = "dateFrom")
    public val dateFrom: String? = null,
    /**
     * Relative percentage change.
     */
    @Json(name = "valuePtc")
    public val valuePtc: String? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Compares all five fields, so two entries with the same dates but different additions are not
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is AccountBalanceHistoryItem &&
            dateTo == other.dateTo &&
            value == other.value &&
            dateFrom == other.dateFrom &&
            valuePtc == other.valuePtc &&
            additions == other.additions

    /**
     * Hashes the same five fields that equals compares, keeping equal entries in the same hash
     * bucket.
     */
    override fun hashCode(): Int = Objects.hash(dateTo, value, dateFrom, valuePtc, additions)

    override fun toString(): String =
        "AccountBalanceHistoryItem(dateTo=$dateTo,value=$value,dateFrom=$dateFrom,valuePtc=$valuePtc,additions=$additions)"

    /**
     * Optional fields may be left unset, in which case they stay null in the built entry.
     */
    public class Builder {

        public var dateTo: String? = null
        public var value: BalanceHistoryItemValue? = null
        public var dateFrom: String? = null
        public var valuePtc: String? = null
        public var additions: Map<String, String>? = null

        public fun additions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        public fun dateFrom(dateFrom: String?): Builder = apply {
            this.dateFrom = dateFrom
        }

        public fun dateTo(dateTo: String): Builder = apply {
            this.dateTo = dateTo
        }

        public fun value(value: BalanceHistoryItemValue): Builder = apply {
            this.value = value
        }

        public fun valuePtc(valuePtc: String?): Builder = apply {
            this.valuePtc = valuePtc
        }

        /**
         * Throws NullPointerException if dateTo or value was never set, while the three optional
         * fields may stay null.
         */
        public fun build(): AccountBalanceHistoryItem = AccountBalanceHistoryItem(
            dateTo = dateTo!!,
            value = value!!,
            dateFrom = dateFrom,
            valuePtc = valuePtc,
            additions = additions,
        )
    }
}
