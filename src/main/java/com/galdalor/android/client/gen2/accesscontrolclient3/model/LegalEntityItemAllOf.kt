/*
 * Carries the legal entity fields as a variant in which all seven values are optional, including
 * id, name and type, and which has no additions map. The Builder, the Moshi adapter and the
 * Parcelable support follow the same shape as the required-field item, but build checks nothing.
 * An empty Builder therefore yields an object with every field null. writeToParcel and
 * createFromParcel share one field order, starting with parentId and isParent, which differs from
 * the declaration order in LegalEntityItem.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

@JsonClass(generateAdapter = true)
class LegalEntityItemAllOf(
    @Json(name = "parentId")
    public val parentId: kotlin.String? = null,

    @Json(name = "isParent")
    public val isParent: kotlin.Boolean? = null,

    /**
     * Id of Legal Entity.
     */
    @Json(name = "id")
    public val id: kotlin.String? = null,

    @Json(name = "externalId")
    public val externalId: kotlin.String? = null,

    @Json(name = "name")
    public val name: kotlin.String? = null,

    @Json(name = "type")
    public val type: LegalEntityType? = null,

    @Json(name = "customerCategory")
    public val customerCategory: CustomerCategory? = null,
) : Parcelable {
    /**
     * Because every constructor parameter is nullable, build never throws, and unset properties
     * simply become null.
     */
    public class Builder {
        public var parentId: kotlin.String? = null
        public var isParent: kotlin.Boolean? = null
        public var id: kotlin.String? = null
        public var externalId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var type: LegalEntityType? = null
        public var customerCategory: CustomerCategory? = null

        public fun build(): LegalEntityItemAllOf {
            return LegalEntityItemAllOf(
                parentId = parentId,
                isParent = isParent,
                id = id,
                externalId = externalId,
                name = name,
                type = type,
                customerCategory = customerCategory,
            )
        }
    }

    /**
     * Two instances with every field null are equal to each other.
     */
    override fun equals(other: Any?): Boolean {
        return other is LegalEntityItemAllOf &&
            this.parentId == other.parentId &&
            this.isParent == other.isParent &&
            this.id == other.id &&
            this.externalId == other.externalId &&
            this.name == other.name &&
            this.type == other.type &&
            this.customerCategory == other.customerCategory
    }

    /**
     * Uses the same seven fields as equals, listed in constructor order.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            parentId, isParent, id, externalId, name, type, customerCategory
        )
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return buildString {
            append("LegalEntityItemAllOf(")
            append("parentId=")
            append(parentId)
            append(",isParent=")
            append(isParent)
            append(",id=")
            append(id)
            append(",externalId=")
            append(externalId)
            append(",name=")
            append(name)
            append(",type=")
            append(type)
            append(",customerCategory=")
            append(customerCategory)
            append(")")
        }
    }

    /**
     * The order is parentId, isParent, id, externalId, name, type, customerCategory;
     * createFromParcel must read in exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(parentId)
        // Flag 0 stands for null; otherwise 1 is followed by 1 for true or 0 for false.
        if (isParent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isParent) 1 else 0)
        }
        // These plain strings go through writeString, which carries null itself, so they need no
        // flag.
        out.writeString(id)
        out.writeString(externalId)
        out.writeString(name)
        // Here type is optional, unlike in LegalEntityItem, so it gets a presence flag before its
        // constant name.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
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

    public companion object CREATOR : Parcelable.Creator<LegalEntityItemAllOf> {
        /**
         * Each conditional reads its flag int first and reads the value only when the flag is
         * nonzero; enum names are resolved with valueOf, which throws IllegalArgumentException for
         * an unknown name.
         */
        override fun createFromParcel(parcel: Parcel): LegalEntityItemAllOf {
            return LegalEntityItemAllOf(
                parentId = parcel.readString(),
                isParent = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                id = parcel.readString(),
                externalId = parcel.readString(),
                name = parcel.readString(),
                type = if (parcel.readInt() == 0) null else LegalEntityType.valueOf(parcel.readString()!!),
                customerCategory = if (parcel.readInt() == 0) null else CustomerCategory.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): kotlin.Array<LegalEntityItemAllOf?> {
            return arrayOfNulls(size)
        }
    }
}
