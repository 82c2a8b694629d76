/*
 * Holds one legal entity entry, the element type of the legalEntities lists, as six optional
 * properties, and lets it pass through Android Parcels. Builder collects values and build() passes
 * them to the constructor, while equals, hashCode and toString use all six properties.
 * writeToParcel and Creator.createFromParcel must write and read the same sequence: a presence int
 * and entry pairs for additions, then three strings, then a presence int and value int for each
 * Boolean. CREATOR exposes the Creator as the Parcelable contract requires.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

/**
 * All six constructor parameters default to null, so any of them may be omitted.
 */
@JsonClass(generateAdapter = true)
class ServiceAgreementStateLegalEntities(
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "externalId")
    val externalId: String? = null,
    @Json(name = "contributeUsers")
    val contributeUsers: Boolean? = null,
    @Json(name = "contributeAccount")
    val contributeAccount: Boolean? = null,
) : Parcelable {
    /**
     * Mutable counterpart for setting values one at a time; build() copies the current values and
     * can be called again.
     */
    class Builder {
        var additions: Map<String, String>? = null

        var name: String? = null

        var id: String? = null

        var externalId: String? = null

        var contributeUsers: Boolean? = null

        var contributeAccount: Boolean? = null

        fun build() = ServiceAgreementStateLegalEntities(
            additions = additions,
            name = name,
            id = id,
            externalId = externalId,
            contributeUsers = contributeUsers,
            contributeAccount = contributeAccount,
        )
    }

    /**
     * Compares all six properties with ==, so the maps compare by content; any other type gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ServiceAgreementStateLegalEntities) {
            if (additions == other.additions && name == other.name && id == other.id &&
                externalId == other.externalId && contributeUsers == other.contributeUsers &&
                contributeAccount == other.contributeAccount
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Hashes the same six properties that equals compares, keeping hashes equal for equal objects.
     */
    override fun hashCode(): Int = Objects.hash(additions, name, id, externalId, contributeUsers, contributeAccount)

    override fun toString(): String =
        "ServiceAgreementStateLegalEntities(additions=$additions,name=$name,id=$id,externalId=$externalId,contributeUsers=$contributeUsers,contributeAccount=$contributeAccount)"

    /**
     * The map and the Booleans need a leading 1/0 presence int because writeInt cannot carry null;
     * strings go through writeString, which handles null itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (additions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // After the count, entries are written as alternating key and value strings in the
            // map's iteration order.
            val size = additions.size
            out.writeInt(size)
            for ((key, value) in additions) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        out.writeString(name)
        out.writeString(id)
        out.writeString(externalId)
        if (contributeUsers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: contributeUsers = false writes 1 then 0, while null writes just 0.
            out.writeInt(if (contributeUsers) 1 else 0)
        }
        if (contributeAccount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (contributeAccount) 1 else 0)
        }
    }

    class Creator :
        Parcelable.Creator<ServiceAgreementStateLegalEntities> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ServiceAgreementStateLegalEntities {
            // Reads fields in exactly the order writeToParcel wrote them; reading any out of order
            // shifts every later value.
            val _additions: MutableMap<String?, String?>?
            if (parcel.readInt() == 0) {
                _additions = null
            } else {
                val size = parcel.readInt()
                // keys and values are stored as read, nulls included
                val map = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    map[key] = value
                }
                _additions = map
            }
            val _name = parcel.readString()
            val _id = parcel.readString()
            val _externalId = parcel.readString()
            // A presence int of 0 means null and consumes no value int; otherwise the next int is
            // nonzero for true.
            val _contributeUsers = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val _contributeAccount = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return ServiceAgreementStateLegalEntities(
                additions = _additions as Map<String, String>?,
                name = _name,
                id = _id,
                externalId = _externalId,
                contributeUsers = _contributeUsers,
                contributeAccount = _contributeAccount,
            )
        }

        /**
         * Supplies the typed array that the Parcelable framework needs when reading arrays of this
         * class.
         */
        override fun newArray(size: Int): Array<ServiceAgreementStateLegalEntities?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceAgreementStateLegalEntities> =
            Creator()
    }
}
