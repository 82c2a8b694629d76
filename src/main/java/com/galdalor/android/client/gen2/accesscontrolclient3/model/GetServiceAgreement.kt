/*
 * Holds one service agreement as an immutable value that Moshi reads from and writes to JSON
 * through a generated adapter, and that Android can pass between components as a Parcelable. Only
 * id, name and description are required, and every other field defaults to null when its JSON key
 * is absent. Equality, hashing and the text form all cover the same thirteen fields, so two
 * instances decoded from identical JSON compare equal. The nested Builder collects fields one at a
 * time and creates an instance only when build is called.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class GetServiceAgreement(

    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "additions")
    val additions: Map<String, String>? = null,

    @Json(name = "externalId")
    val externalId: String? = null,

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
	 * Compares field by field rather than by reference. additions uses Map equality, so two maps
	 * with the same entries in a different order still match, and two null maps also match.
	 */
	override fun equals(other: Any?): Boolean =
		other is GetServiceAgreement &&
			id == other.id &&
			name == other.name &&
			description == other.description &&
			additions == other.additions &&
			externalId == other.externalId &&
			creatorLegalEntity == other.creatorLegalEntity &&
			isMaster == other.isMaster &&
			status == other.status &&
			validFromDate == other.validFromDate &&
			validFromTime == other.validFromTime &&
			validUntilDate == other.validUntilDate &&
			validUntilTime == other.validUntilTime &&
			customerCategory == other.customerCategory

	/**
	 * Hashes exactly the fields that equals compares, so equal instances always hash alike. A
	 * field added to one of these two methods must also be added to the other.
	 */
	override fun hashCode(): Int = Objects.hash(
		id,
		name,
		description,
		additions,
		externalId,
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
		"GetServiceAgreement(id=$id,name=$name,description=$description,additions=$additions," +
			"externalId=$externalId,creatorLegalEntity=$creatorLegalEntity,isMaster=$isMaster,status=$status," +
			"validFromDate=$validFromDate,validFromTime=$validFromTime,validUntilDate=$validUntilDate," +
			"validUntilTime=$validUntilTime,customerCategory=$customerCategory)"

	/**
	 * Fields start as null and may be set in any order. build throws a NullPointerException if id,
	 * name or description is still null, while the other ten fields pass through unchanged,
	 * possibly as null.
	 */
	class Builder {

		var id: String? = null
		var name: String? = null
		var description: String? = null
		var additions: Map<String, String>? = null
		var externalId: String? = null
		var creatorLegalEntity: String? = null
		var isMaster: Boolean? = null
		var status: Status? = null
		var validFromDate: String? = null
		var validFromTime: String? = null
		var validUntilDate: String? = null
		var validUntilTime: String? = null
		var customerCategory: CustomerCategory? = null

		fun build() = GetServiceAgreement(
			id = id!!,
			name = name!!,
			description = description!!,
			additions = additions,
			externalId = externalId,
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
