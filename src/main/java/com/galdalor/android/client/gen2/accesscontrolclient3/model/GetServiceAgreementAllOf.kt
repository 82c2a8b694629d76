/*
 * Carries the same agreement fields as GetServiceAgreement except additions, with every field
 * optional. A Moshi-generated adapter maps it to JSON and Parcelize maps it to a Parcel. Because
 * no field is required, an empty JSON object decodes into an instance whose twelve fields are all
 * null. equals, hashCode and toString each walk the same twelve fields in the same order, and the
 * nested Builder assembles an instance from fields set one by one.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class GetServiceAgreementAllOf(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "externalId")
    val externalId: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "creatorLegalEntity")
    val creatorLegalEntity: String? = null,

    @Json(name = "isMaster")
    val isMaster: Boolean? = null,

    @Json(name = "status")
    val status: Status? = null,

    @Json(name = "validFromDate")
    val validFromDate: String? = null,

    @Json(name = "validFromTime")
    val validFromTime: String? = null,

    @Json(name = "validUntilDate")
    val validUntilDate: String? = null,

    @Json(name = "validUntilTime")
    val validUntilTime: String? = null,

    @Json(name = "customerCategory")
    val customerCategory: CustomerCategory? = null

) : Parcelable {

	/**
	 * The type check comes first, so this never matches a GetServiceAgreement holding the same
	 * values, only another GetServiceAgreementAllOf.
	 */
	override fun equals(other: Any?): Boolean =
		other is GetServiceAgreementAllOf &&
			id == other.id &&
			externalId == other.externalId &&
			name == other.name &&
			description == other.description &&
			creatorLegalEntity == other.creatorLegalEntity &&
			isMaster == other.isMaster &&
			status == other.status &&
			validFromDate == other.validFromDate &&
			validFromTime == other.validFromTime &&
			validUntilDate == other.validUntilDate &&
			validUntilTime == other.validUntilTime &&
			customerCategory == other.customerCategory

	/**
	 * Built from the same twelve fields as equals, so equal instances always hash alike. Two
	 * all-null instances are equal and share one hash.
	 */
	override fun hashCode(): Int = Objects.hash(
		id,
		externalId,
		name,
		description,
		creatorLegalEntity,
		isMaster,
		status,
		validFromDate,
		validFromTime,
		validUntilDate,
		validUntilTime,
		customerCategory,
	)

	override fun toString(): String =
		"GetServiceAgreementAllOf(id=$id,externalId=$externalId,name=$name,description=$description," +
			"creatorLegalEntity=$creatorLegalEntity,isMaster=$isMaster,status=$status," +
			"validFromDate=$validFromDate,validFromTime=$validFromTime,validUntilDate=$validUntilDate," +
			"validUntilTime=$validUntilTime,customerCategory=$customerCategory)"

	/**
	 * Unlike GetServiceAgreement.Builder, this build never throws. Each unset field is passed on
	 * as null, so calling build on a fresh Builder gives an all-null instance.
	 */
	class Builder {

		var id: String? = null
		var externalId: String? = null
		var name: String? = null
		var description: String? = null
		var creatorLegalEntity: String? = null
		var isMaster: Boolean? = null
		var status: Status? = null
		var validFromDate: String? = null
		var validFromTime: String? = null
		var validUntilDate: String? = null
		var validUntilTime: String? = null
		var customerCategory: CustomerCategory? = null

		fun build() = GetServiceAgreementAllOf(
			id = id,
			externalId = externalId,
			name = name,
			description = description,
			creatorLegalEntity = creatorLegalEntity,
			isMaster = isMaster,
			status = status,
			validFromDate = validFromDate,
			validFromTime = validFromTime,
			validUntilDate = validUntilDate,
			validUntilTime = validUntilTime,
			customerCategory = customerCategory,
		)
	}
}
