package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Model of one balance history entry. dateTo and value are required, and dateFrom, valuePtc and
 * additions default to null. The dates and valuePtc are kept as raw strings and are not parsed or
 * checked here.
 */
@JsonClass(generateAdapter = true)
@Parcelize()
public class AccountBalanceHistoryItem(
    @Json(name = "dateTo")
    public val dateTo: String,
    @Json(name = "value")
    public val value: BalanceHistoryItemValue,
    @Json(name = "dateFrom")
    public val dateFrom: String? = null,
    @Json(name = "valuePtc")
    public val valuePtc: String? = null,
    @Json(name = "additions")
    public val additions: Map<String, String?>? = null,
) : Parcelable {
    /**
     * Equality is by value across all five fields, nullable ones included, with additions compared
     * by map contents.
     */
    override fun equals(other: Any?): Boolean = other is AccountBalanceHistoryItem &&
        dateTo == other.dateTo &&
        value == other.value &&
        dateFrom == other.dateFrom &&
        valuePtc == other.valuePtc &&
        additions == other.additions

    /**
     * Hashes the same five fields equals compares, keeping equal items in the same hash bucket. A
     * null field adds 0 to the hash.
     */
    override fun hashCode(): Int = Objects.hash(dateTo, value, dateFrom, valuePtc, additions)

    override fun toString(): String =
        "AccountBalanceHistoryItem(dateTo=$dateTo,value=$value,dateFrom=$dateFrom,valuePtc=$valuePtc,additions=$additions)"

    /**
     * A mutable builder that can be reused. Each build() creates a new item from whatever is set
     * at that moment.
     */
    public class Builder public constructor() {
        private var dateTo: String? = null

        private var value: BalanceHistoryItemValue? = null

        private var dateFrom: String? = null

        private var valuePtc: String? = null

        private var additions: Map<String, String?>? = null

        /**
         * Set the [AccountBalanceHistoryItem.dateTo] property of the [AccountBalanceHistoryItem] instance to construct.
         */
        public fun setDateTo(dateTo: String?) {
            // Accepts null, but build() rejects a null dateTo.
            this.dateTo = dateTo
        }

        /**
         * Set the [AccountBalanceHistoryItem.value] property of the [AccountBalanceHistoryItem] instance to construct.
         */
        public fun setValue(value: BalanceHistoryItemValue?) {
            // Accepts null, but build() rejects a null value.
            this.value = value
        }

        /**
         * Set the [AccountBalanceHistoryItem.dateFrom] property of the [AccountBalanceHistoryItem] instance to construct.
         */
        public fun setDateFrom(dateFrom: String?) {
            this.dateFrom = dateFrom
        }

        /**
         * Set the [AccountBalanceHistoryItem.valuePtc] property of the [AccountBalanceHistoryItem] instance to construct.
         */
        public fun setValuePtc(valuePtc: String?) {
            this.valuePtc = valuePtc
        }

        /**
         * Set the [AccountBalanceHistoryItem.additions] property of the [AccountBalanceHistoryItem] instance to construct.
         */
        public fun setAdditions(additions: Map<String, String?>?) {
            this.additions = additions
        }

        /**
         * Get the [AccountBalanceHistoryItem.dateTo] property value set in the [AccountBalanceHistoryItem] instance to construct.
         */
        public fun getDateTo(): String? = dateTo

        /**
         * Get the [AccountBalanceHistoryItem.value] property value set in the [AccountBalanceHistoryItem] instance to construct.
         */
        public fun getValue(): BalanceHistoryItemValue? = value

        /**
         * Get the [AccountBalanceHistoryItem.dateFrom] property value set in the [AccountBalanceHistoryItem] instance to construct.
         */
        public fun getDateFrom(): String? = dateFrom

        /**
         * Get the [AccountBalanceHistoryItem.valuePtc] property value set in the [AccountBalanceHistoryItem] instance to construct.
         */
        public fun getValuePtc(): String? = valuePtc

        /**
         * Get the [AccountBalanceHistoryItem.additions] property value set in the [AccountBalanceHistoryItem] instance to construct.
         */
        public fun getAdditions(): Map<String, String?>? = additions

        /**
         * Build the [AccountBalanceHistoryItem] instance from this builder with the properties set.
         *
         * @throws NullPointerException in case one or more required properties are not defined in the [Builder].
         */
        public fun build(): AccountBalanceHistoryItem = AccountBalanceHistoryItem(
            dateTo!!,
            value!!,
            dateFrom,
            valuePtc,
            additions
        )
    }
}
