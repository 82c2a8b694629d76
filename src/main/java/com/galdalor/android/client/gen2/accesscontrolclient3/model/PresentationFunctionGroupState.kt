/*
 * Holds one snapshot of a function group's fields as nullable values that default to null. It is
 * parcelable for Android and is read from and written to JSON through a generated Moshi adapter.
 * Value equality, hashing and the text form are written out over all nine properties, and the
 * nested Builder collects values in mutable fields before creating an instance.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class PresentationFunctionGroupState(
    @Json(name = "additions")
    val additions: Map<String, String?>? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "approvalTypeId")
    val approvalTypeId: String? = null,
    @Json(name = "validFromDate")
    val validFromDate: String? = null,
    @Json(name = "validFromTime")
    val validFromTime: String? = null,
    @Json(name = "validUntilDate")
    val validUntilDate: String? = null,
    @Json(name = "validUntilTime")
    val validUntilTime: String? = null,
    @Json(name = "metadata")
    val metadata: Map<String, String?>? = null,
) : Parcelable {

    /**
     * Maps are compared by content, so two states whose maps hold equal entries are equal even
     * when the map instances differ.
     */
    override fun equals(other: Any?): Boolean =
        other is PresentationFunctionGroupState &&
            additions == other.additions &&
            name == other.name &&
            description == other.description &&
            approvalTypeId == other.approvalTypeId &&
            validFromDate == other.validFromDate &&
            validFromTime == other.validFromTime &&
            validUntilDate == other.validUntilDate &&
            validUntilTime == other.validUntilTime &&
            metadata == other.metadata

    /**
     * Hashes the same nine properties that equals compares, so equal instances get equal hashes;
     * null properties are accepted.
     */
    override fun hashCode(): Int = Objects.hash(
        additions, name, description, approvalTypeId, validFromDate, validFromTime, validUntilDate,
        validUntilTime, metadata
    )

    override fun toString(): String =
        "PresentationFunctionGroupState(additions=$additions,name=$name,description=$description," +
            "approvalTypeId=$approvalTypeId,validFromDate=$validFromDate,validFromTime=$validFromTime," +
            "validUntilDate=$validUntilDate,validUntilTime=$validUntilTime,metadata=$metadata)"

    class Builder {
        var additions: Map<String, String?>? = null
        var name: String? = null
        var description: String? = null
        var approvalTypeId: String? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var metadata: Map<String, String?>? = null

        /**
         * Arguments are positional and most share the type String?, so their order must match the
         * constructor's, or values land in the wrong fields without any error; with nothing set,
         * the result equals an instance made with all defaults.
         */
        fun build(): PresentationFunctionGroupState = PresentationFunctionGroupState(
            additions, name, description, approvalTypeId, validFromDate, validFromTime, validUntilDate,
            validUntilTime, metadata
        )
    }
}
