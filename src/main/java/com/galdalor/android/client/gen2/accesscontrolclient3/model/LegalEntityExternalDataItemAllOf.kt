package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @param id The ID of the legal entity
 * @param externalId The external ID of the legal entity
 * @param name Name of the legal entity
 * @param type Type of the legal entity
 * @param customerCategory Customer category of the legal entity
 */
@JsonClass(generateAdapter = true)
@Parcelize
class LegalEntityExternalDataItemAllOf(
    /* The ID of the legal entity */
    @Json(name = "id")
    val id: String? = null,
    /* The external ID of the legal entity */
    @Json(name = "externalId")
    val externalId: String? = null,
    /* Name of the legal entity */
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "type")
    val type: LegalEntityType? = null,
    @Json(name = "customerCategory")
    val customerCategory: CustomerCategory? = null,
) : Parcelable {

    /**
     * Compares all five fields by value. hashCode below must hash the same fields, so that equal
     * instances always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is LegalEntityExternalDataItemAllOf) return false
        return id == other.id &&
            externalId == other.externalId &&
            name == other.name &&
            type == other.type &&
            customerCategory == other.customerCategory
    }

    override fun hashCode(): Int = Objects.hash(id, externalId, name, type, customerCategory)

    override fun toString(): String =
        "LegalEntityExternalDataItemAllOf(id=$id,externalId=$externalId,name=$name,type=$type,customerCategory=$customerCategory)"

    /**
     * Every field starts null, so build() with nothing set gives an instance whose fields are all
     * null, the same as the constructor defaults.
     */
    public class Builder() {
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var type: LegalEntityType? = null
        var customerCategory: CustomerCategory? = null

        public fun build(): LegalEntityExternalDataItemAllOf = LegalEntityExternalDataItemAllOf(
            id = id,
            externalId = externalId,
            name = name,
            type = type,
            customerCategory = customerCategory,
        )
    }
}
