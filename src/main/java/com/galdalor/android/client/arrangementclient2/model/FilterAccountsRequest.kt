/*
 * Holds the paging and search fields of an account filter request as an immutable value. Moshi can
 * read and write it as JSON, and Android can pass it in a Parcel. The nested Builder collects the
 * same fields with matching defaults and hands them to the constructor in build.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

/**
 * Moshi's code generator supplies the JSON adapter for this class, and Parcelize generates the
 * Parcelable writing and reading of the five constructor properties.
 */
@JsonClass(generateAdapter = true)
@kotlinx.parcelize.Parcelize
class FilterAccountsRequest(
    @Json(name = "from") val from: kotlin.Int? = 0,
    @Json(name = "size") val size: kotlin.Int? = 10,
    @Json(name = "identifier") val identifier: kotlin.String? = null,
    @Json(name = "customerId") val customerId: kotlin.String? = null,
    @Json(name = "accountHolderNames") val accountHolderNames: kotlin.String? = null
) : Parcelable {

    /**
     * Two requests are equal only when all five properties match, nulls included; an object of any
     * other type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is com.galdalor.android.client.arrangementclient2.model.FilterAccountsRequest) return false
        return true &&
                from == other.from &&
                size == other.size &&
                identifier == other.identifier &&
                customerId == other.customerId &&
                accountHolderNames == other.accountHolderNames
    }

    /**
     * Hashes the same five properties that equals compares, so equal requests always give equal
     * hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(from, size, identifier, customerId, accountHolderNames)
    }

    override fun toString(): String =
        "FilterAccountsRequest(" +
                ",from=${from}" +
                ",size=${size}" +
                ",identifier=${identifier}" +
                ",customerId=${customerId}" +
                ",accountHolderNames=${accountHolderNames}" +
                ")"

    /**
     * Mutable counterpart of the constructor: its fields start at the same defaults (from 0, size
     * 10, the rest null), and each setter returns this builder so calls can be chained.
     */
    class Builder {
        var from: kotlin.Int? = 0
        var size: kotlin.Int? = 10
        var identifier: kotlin.String? = null
        var customerId: kotlin.String? = null
        var accountHolderNames: kotlin.String? = null

        fun from(from: kotlin.Int?) = apply { this.from = from }
        fun size(size: kotlin.Int?) = apply { this.size = size }
        fun identifier(identifier: kotlin.String?) = apply { this.identifier = identifier }
        fun customerId(customerId: kotlin.String?) = apply { this.customerId = customerId }
        fun accountHolderNames(accountHolderNames: kotlin.String?) = apply {
            this.accountHolderNames = accountHolderNames
        }

        /**
         * Passes every field as it stands, so a field explicitly set to null stays null instead of
         * falling back to the constructor default.
         */
        fun build(): com.galdalor.android.client.arrangementclient2.model.FilterAccountsRequest {
            return com.galdalor.android.client.arrangementclient2.model.FilterAccountsRequest(
                from = from,
                size = size,
                identifier = identifier,
                customerId = customerId,
                accountHolderNames = accountHolderNames
            )
        }
    }
}
