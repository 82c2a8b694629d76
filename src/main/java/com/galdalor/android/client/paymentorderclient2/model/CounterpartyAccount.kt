/*
 * Describes the counterparty account in a payment order as an immutable value that Moshi
 * serializes and Android parcels. Only identification is required; the account type, both
 * arrangement ids, the name and the additions default to null. The nested Builder gathers fields
 * in any order and enforces the single required one in build(). Equality, hashing and toString all
 * span the same six fields.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class CounterpartyAccount(

    @Json(name = "identification")
    val identification: Identification,

    @Json(name = "accountType")
    val accountType: String? = null,

    @Json(name = "arrangementId")
    val arrangementId: String? = null,

    @Json(name = "externalArrangementId")
    val externalArrangementId: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * Every with-method mutates and returns this builder, so a later call for the same field
     * overwrites an earlier one.
     */
    class Builder {

        var identification: Identification? = null

        var accountType: String? = null

        var arrangementId: String? = null

        var externalArrangementId: String? = null

        var name: String? = null

        var additions: Map<String, String>? = null

        /**
         * Throws NullPointerException if withIdentification was never called, leaving
         * identification null; the other five fields may stay null.
         */
        fun build(): CounterpartyAccount = CounterpartyAccount(
            identification!!,
            accountType,
            arrangementId,
            externalArrangementId,
            name,
            additions,
        )

        fun withAccountType(accountType: String?) = apply { this.accountType = accountType }

        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }

        fun withArrangementId(arrangementId: String?) = apply { this.arrangementId = arrangementId }

        fun withExternalArrangementId(externalArrangementId: String?) = apply { this.externalArrangementId = externalArrangementId }

        fun withIdentification(identification: Identification) = apply { this.identification = identification }

        fun withName(name: String?) = apply { this.name = name }

    }

    /**
     * identification is compared through its own equals, so two accounts match only as far as
     * Identification defines equality; additions uses entry-based Map equality.
     */
    override fun equals(other: Any?): Boolean =
        other is CounterpartyAccount

            && this.identification == other.identification

            && this.accountType == other.accountType

            && this.arrangementId == other.arrangementId

            && this.externalArrangementId == other.externalArrangementId

            && this.name == other.name

            && this.additions == other.additions

    /**
     * Hashes the same fields that equals compares, so equal accounts hash alike; a null field
     * contributes zero.
     */
    override fun hashCode(): Int = Objects.hash(
        identification,
        accountType,
        arrangementId,
        externalArrangementId,
        name,
        additions,
    )

    /**
     * Fields are joined with commas and no spaces, and unset optional fields print as null, for
     * example accountType=null.
     */
    override fun toString(): String =
        StringBuilder("CounterpartyAccount(")
            .append("identification=").append(identification).append(",")
            .append("accountType=").append(accountType).append(",")
            .append("arrangementId=").append(arrangementId).append(",")
            .append("externalArrangementId=").append(externalArrangementId).append(",")
            .append("name=").append(name).append(",")
            .append("additions=").append(additions)
            .append(')')
            .toString()
}
