/*
 * Holds one service agreement record as twelve optional values. It is read from and written to
 * JSON under matching key names, and it can pass between Android components as a Parcelable.
 * Equality, hashing and the text form all cover the same twelve properties, so instances with
 * matching values compare equal and hash alike. A mutable Builder collects values one setter at a
 * time, and build copies them into a new immutable instance.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter defaults to null, so any subset may be supplied; the JSON adapter's
 * defaults constructor relies on this for keys missing from the input.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementItemAllOf(
    @Json(name = "creatorLegalEntity")
    val creatorLegalEntity: kotlin.String? = null,
    @Json(name = "status")
    val status: Status? = null,
    @Json(name = "id")
    val id: kotlin.String? = null,
    @Json(name = "externalId")
    val externalId: kotlin.String? = null,
    @Json(name = "approvalId")
    val approvalId: kotlin.String? = null,
    @Json(name = "name")
    val name: kotlin.String? = null,
    @Json(name = "description")
    val description: kotlin.String? = null,
    @Json(name = "isMaster")
    val isMaster: kotlin.Boolean? = null,
    @Json(name = "validFromDate")
    val validFromDate: kotlin.String? = null,
    @Json(name = "validFromTime")
    val validFromTime: kotlin.String? = null,
    @Json(name = "validUntilDate")
    val validUntilDate: kotlin.String? = null,
    @Json(name = "validUntilTime")
    val validUntilTime: kotlin.String? = null
) : Parcelable {

    /**
     * Compares all twelve properties with ==, where two nulls count as equal; an object of any
     * other type gives false.
     */
    public override fun equals(other: Any?): Boolean = other is ServiceAgreementItemAllOf &&
            creatorLegalEntity == other.creatorLegalEntity &&
            status == other.status &&
            id == other.id &&
            externalId == other.externalId &&
            approvalId == other.approvalId &&
            name == other.name &&
            description == other.description &&
            isMaster == other.isMaster &&
            validFromDate == other.validFromDate &&
            validFromTime == other.validFromTime &&
            validUntilDate == other.validUntilDate &&
            validUntilTime == other.validUntilTime

    /**
     * Hashes exactly the properties equals compares, in constructor order, so equal instances
     * always get equal hash codes; null properties are accepted by Objects.hash.
     */
    public override fun hashCode(): Int = Objects.hash(
        creatorLegalEntity,
        status,
        id,
        externalId,
        approvalId,
        name,
        description,
        isMaster,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime
    )

    /**
     * Prints every property as name=value, separated by commas with no spaces, and nulls show as
     * null.
     */
    public override fun toString(): String = "ServiceAgreementItemAllOf(" +
            "creatorLegalEntity=$creatorLegalEntity," +
            "status=$status," +
            "id=$id," +
            "externalId=$externalId," +
            "approvalId=$approvalId," +
            "name=$name," +
            "description=$description," +
            "isMaster=$isMaster," +
            "validFromDate=$validFromDate," +
            "validFromTime=$validFromTime," +
            "validUntilDate=$validUntilDate," +
            "validUntilTime=$validUntilTime)"

    /**
     * Setters store their argument unchecked and return this same builder for chaining, so an
     * untouched builder yields an instance whose properties are all null.
     */
    class Builder {

        /**
         * The fields are public vars, so they may also be assigned directly; build reads whatever
         * they hold at the moment it is called.
         */
        var approvalId: kotlin.String? = null
        var creatorLegalEntity: kotlin.String? = null
        var description: kotlin.String? = null
        var externalId: kotlin.String? = null
        var id: kotlin.String? = null
        var isMaster: kotlin.Boolean? = null
        var name: kotlin.String? = null
        var status: Status? = null
        var validFromDate: kotlin.String? = null
        var validFromTime: kotlin.String? = null
        var validUntilDate: kotlin.String? = null
        var validUntilTime: kotlin.String? = null

        /**
         * Passing null clears a value set earlier, and the same holds for every setter below.
         */
        fun approvalId(approvalId: kotlin.String?) = apply {
            this.approvalId = approvalId
        }

        fun creatorLegalEntity(creatorLegalEntity: kotlin.String?) = apply {
            this.creatorLegalEntity = creatorLegalEntity
        }

        fun description(description: kotlin.String?) = apply {
            this.description = description
        }

        fun externalId(externalId: kotlin.String?) = apply {
            this.externalId = externalId
        }

        fun id(id: kotlin.String?) = apply {
            this.id = id
        }

        fun isMaster(isMaster: kotlin.Boolean?) = apply {
            this.isMaster = isMaster
        }

        fun name(name: kotlin.String?) = apply {
            this.name = name
        }

        fun status(status: Status?) = apply {
            this.status = status
        }

        fun validFromDate(validFromDate: kotlin.String?) = apply {
            this.validFromDate = validFromDate
        }

        fun validFromTime(validFromTime: kotlin.String?) = apply {
            this.validFromTime = validFromTime
        }

        fun validUntilDate(validUntilDate: kotlin.String?) = apply {
            this.validUntilDate = validUntilDate
        }

        fun validUntilTime(validUntilTime: kotlin.String?) = apply {
            this.validUntilTime = validUntilTime
        }

        /**
         * Copies the current values into a new instance by name, so the builder stays reusable and
         * later changes do not affect instances already built.
         */
        fun build(): ServiceAgreementItemAllOf = ServiceAgreementItemAllOf(
            creatorLegalEntity = creatorLegalEntity,
            status = status,
            id = id,
            externalId = externalId,
            approvalId = approvalId,
            name = name,
            description = description,
            isMaster = isMaster,
            validFromDate = validFromDate,
            validFromTime = validFromTime,
            validUntilDate = validUntilDate,
            validUntilTime = validUntilTime
        )
    }
}
