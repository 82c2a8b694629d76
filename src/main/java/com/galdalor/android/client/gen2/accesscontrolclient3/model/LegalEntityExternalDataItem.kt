/*
 * Holds six properties that Moshi maps to JSON keys by the names in the @Json annotations, and
 * that can be passed as an Android Parcelable. externalId and name are required, and the other
 * four default to null. A mutable Builder collects values before construction. toString, equals
 * and hashCode all cover the same six properties.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class LegalEntityExternalDataItem(
    @Json(name =
    "externalId") public val externalId: String,
    @Json(name =
    "name") public val name: String,
    /**
     * Key-value pair used as additional information
     */
    @Json(name =
    "additions") public val additions: Map<String, String>? = null,
    @Json(name =
    "id") public val id: String? = null,
    @Json(name =
    "type") public val type: LegalEntityType? = null,
    @Json(name =
    "customerCategory") public val customerCategory: CustomerCategory? = null,
) : Parcelable {
    /**
     * Builder object for [LegalEntityExternalDataItem]
     */
    public class Builder {
        public var externalId: String? = null

        public var name: String? = null

        /**
         * Key-value pair used as additional information
         */
        public var additions: Map<String, String>? = null

        public var id: String? = null

        public var type: LegalEntityType? = null

        public var customerCategory: CustomerCategory? = null

        /**
         * Throws NullPointerException through !! when externalId or name was never set; the other
         * four may stay null.
         */
        public fun build(): LegalEntityExternalDataItem = LegalEntityExternalDataItem(
                externalId = externalId!!,
                name = name!!,
                additions = additions,
                id = id,
                type = type,
                customerCategory = customerCategory,
        )
    }

    /**
     * Prints every property in constructor order, including null ones and the whole additions map.
     */
    public override fun toString(): String = buildString {
          append("LegalEntityExternalDataItem")
              .append('(').append("externalId=").append(externalId).append(',')
              .append("name=").append(name).append(',')
              .append("additions=").append(additions).append(',')
              .append("id=").append(id).append(',')
              .append("type=").append(type).append(',')
              .append("customerCategory=").append(customerCategory).append(')')
      }

    /**
     * Two items are equal only when all six properties match, with additions compared by map
     * contents.
     */
    public override fun equals(other: Any?): Boolean = when {
          this === other -> true
          other is LegalEntityExternalDataItem ->
              externalId == other.externalId &&
              name == other.name &&
              additions == other.additions &&
              id == other.id &&
              type == other.type &&
              customerCategory == other.customerCategory
          else -> false
      }

    /**
     * Hashes the same six properties that equals compares, so equal items give equal hash codes.
     */
    public override fun hashCode(): Int =  Objects.hash(
          externalId,
          name,
          additions,
          id,
          type,
          customerCategory,
            )

}
