/*
 * Models the data for adding an authorized user: a required name and personal information, plus
 * optional display name, relationship type, identification, contact, address and string additions.
 * It is annotated for Moshi adapter generation and Android parcelization, with equals, hashCode
 * and toString written by hand over all eight fields. Builder collects the fields one at a time,
 * and build passes them to the constructor.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class AddAuthorizedUserPost(
    @Json(name = "name")
    val name: Name,
    @Json(name = "personalInformation")
    val personalInformation: PersonalInformation,
    @Json(name = "displayName")
    val displayName: String? = null,
    @Json(name = "relationshipType")
    val relationshipType: String? = null,
    @Json(name = "identification")
    val identification: Identification? = null,
    @Json(name = "contact")
    val contact: Contact? = null,
    @Json(name = "address")
    val address: Address? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Compares every field with ==, so nested Name, PersonalInformation and the other values count
     * as equal only as far as their own equals allows.
     */
    override fun equals(other: Any?): Boolean =
        other is AddAuthorizedUserPost && name == other.name &&
            personalInformation == other.personalInformation &&
            displayName == other.displayName && relationshipType == other.relationshipType &&
            identification == other.identification && contact == other.contact &&
            address == other.address && additions == other.additions

    /**
     * Objects.hash combines the same eight fields that equals compares, so equal instances get
     * equal hash codes.
     */
    override fun hashCode(): Int = Objects.hash(
        name, personalInformation, displayName, relationshipType, identification, contact,
        address, additions,
    )

    override fun toString(): String =
        "AddAuthorizedUserPost(name=$name,personalInformation=$personalInformation," +
            "displayName=$displayName,relationshipType=$relationshipType," +
            "identification=$identification,contact=$contact,address=$address," +
            "additions=$additions)"

    class Builder {
        var name: Name? = null
        var personalInformation: PersonalInformation? = null
        var displayName: String? = null
        var relationshipType: String? = null
        var identification: Identification? = null
        var contact: Contact? = null
        var address: Address? = null
        var additions: Map<String, String>? = null

        /**
         * name!! and personalInformation!! throw NullPointerException when either was never set;
         * the six optional fields pass through as null.
         */
        fun build() = AddAuthorizedUserPost(
            name = name!!,
            personalInformation = personalInformation!!,
            displayName = displayName,
            relationshipType = relationshipType,
            identification = identification,
            contact = contact,
            address = address,
            additions = additions,
        )
    }
}
