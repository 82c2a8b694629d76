/*
 * Holds one legal entity record with four required fields (id, externalId, name, type) and four
 * optional ones. A Moshi-generated adapter reads it from JSON, and it can be passed between
 * Android components as a Parcelable. The Builder collects values in nullable properties and
 * checks the required ones only when build is called. writeToParcel and CREATOR.createFromParcel
 * must agree on the field order and on the presence-flag layout for nullable values, because a
 * Parcel carries no field names. equals and hashCode cover all eight fields, so items from
 * different sources match whenever every value matches.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

@JsonClass(generateAdapter = true)
class LegalEntityItem(
    @Json(name = "id")
    public val id: kotlin.String,

    @Json(name = "externalId")
    public val externalId: kotlin.String,

    @Json(name = "name")
    public val name: kotlin.String,

    @Json(name = "type")
    public val type: LegalEntityType,

    @Json(name = "additions")
    public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

    @Json(name = "parentId")
    public val parentId: kotlin.String? = null,

    @Json(name = "isParent")
    public val isParent: kotlin.Boolean? = null,

    @Json(name = "customerCategory")
    public val customerCategory: CustomerCategory? = null,
) : Parcelable {
    /**
     * Every property starts null and may be set in any order; nothing is checked until build.
     */
    public class Builder {
        /**
         * Id of Legal Entity.
         */
        public var id: kotlin.String? = null
        public var externalId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var type: LegalEntityType? = null
        /**
         * Map of key value pairs.
         */
        public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var parentId: kotlin.String? = null
        public var isParent: kotlin.Boolean? = null
        public var customerCategory: CustomerCategory? = null

        /**
         * The !! checks throw NullPointerException if id, externalId, name or type was never set;
         * the four optional fields pass through as null when left unset.
         */
        public fun build(): LegalEntityItem {
            return LegalEntityItem(
                id = id!!,
                externalId = externalId!!,
                name = name!!,
                type = type!!,
                additions = additions,
                parentId = parentId,
                isParent = isParent,
                customerCategory = customerCategory,
            )
        }
    }

    /**
     * The additions map is compared by content, so two maps with the same pairs in a different
     * insertion order still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is LegalEntityItem &&
            this.id == other.id &&
            this.externalId == other.externalId &&
            this.name == other.name &&
            this.type == other.type &&
            this.additions == other.additions &&
            this.parentId == other.parentId &&
            this.isParent == other.isParent &&
            this.customerCategory == other.customerCategory
    }

    /**
     * Hashes exactly the fields that equals compares, so equal items always produce the same hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            id, externalId, name, type, additions, parentId, isParent, customerCategory
        )
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        // Fields appear in constructor order, separated by commas with no spaces, for example
        // LegalEntityItem(id=7,externalId=x,...).
        return buildString {
            append("LegalEntityItem(")
            append("id=")
            append(id)
            append(",externalId=")
            append(externalId)
            append(",name=")
            append(name)
            append(",type=")
            append(type)
            append(",additions=")
            append(additions)
            append(",parentId=")
            append(parentId)
            append(",isParent=")
            append(isParent)
            append(",customerCategory=")
            append(customerCategory)
            append(")")
        }
    }

    /**
     * Writes fields in constructor order, and createFromParcel reads them back in the same order,
     * so adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(externalId)
        out.writeString(name)
        // The enum is stored by constant name; on the reading side valueOf throws
        // IllegalArgumentException for a name it does not know.
        out.writeString(type.name)
        // A leading int flag marks presence: 0 means null and nothing follows, while 1 means the
        // size and then the key/value pairs follow; a map {a=x, b=y} is written as 1, 2, a, x, b,
        // y.
        if (additions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(additions.size)
            for (entry in additions) {
                out.writeString(entry.key)
                out.writeString(entry.value)
            }
        }
        // writeString accepts null directly, so parentId needs no presence flag.
        out.writeString(parentId)
        // Null is written as flag 0 alone, true as 1 then 1, and false as 1 then 0, which keeps
        // false distinct from null.
        if (isParent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isParent) 1 else 0)
        }
        // Only the constant name follows the flag, matching the valueOf read in createFromParcel.
        if (customerCategory == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(customerCategory.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object CREATOR : Parcelable.Creator<LegalEntityItem> {
        override fun createFromParcel(parcel: Parcel): LegalEntityItem {
            // Reads values in the order writeToParcel wrote them; the !! on the required strings
            // throws if the parcel holds null in those slots.
            return LegalEntityItem(
                id = parcel.readString()!!,
                externalId = parcel.readString()!!,
                name = parcel.readString()!!,
                type = LegalEntityType.valueOf(parcel.readString()!!),
                additions = if (parcel.readInt() == 0) null else
                    parcel.readInt().let { count ->
                        LinkedHashMap<kotlin.String, kotlin.String>(count).apply {
                            // Reads count key/value pairs into a LinkedHashMap sized to count, so
                            // entries keep the order in which they were written.
                            repeat(count) {
                                put(parcel.readString()!!, parcel.readString()!!)
                            }
                        }
                    },
                parentId = parcel.readString(),
                isParent = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                customerCategory = if (parcel.readInt() == 0) null else CustomerCategory.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Lets the platform allocate typed arrays of this Parcelable, with every slot starting as
         * null.
         */
        override fun newArray(size: Int): kotlin.Array<LegalEntityItem?> {
            return arrayOfNulls(size)
        }
    }
}
