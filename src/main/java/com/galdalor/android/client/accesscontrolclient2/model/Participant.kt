package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * id, sharingUsers and sharingAccounts are required. Only admins may be null, and null is not
 * equal to an empty list.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class Participant(
    /** The participant user id */
    @Json(name = "id")
    public val id: String,
    /** The participant user that access rights to user, contact, and user permission resources */
    @Json(name = "sharingUsers")
    public val sharingUsers: Boolean,
    /** The participant user that access rights to account and transaction resources */
    @Json(name = "sharingAccounts")
    public val sharingAccounts: Boolean,
    @Json(name = "admins")
    public val admins: List<String>? = null,
) : Parcelable {
    /**
     * Every field is nullable here so an unset field can be told apart from a set one; build()
     * enforces the required ones.
     */
    public class Builder {
        public var id: String? = null
        public var sharingUsers: Boolean? = null
        public var sharingAccounts: Boolean? = null
        public var admins: List<String>? = null

        /**
         * Throws NullPointerException if id, sharingUsers or sharingAccounts was never set. admins
         * may stay null.
         */
        public fun build(): Participant {
            return Participant(
                id = id!!,
                sharingUsers = sharingUsers!!,
                sharingAccounts = sharingAccounts!!,
                admins = admins,
            )
        }

        /**
         * @param id The participant user id
         */
        public fun withId(id: String): Builder = apply {
             this@Builder.id = id
        }

        /**
         * @param sharingUsers The participant user that access rights to user, contact, and user
         * permission resources
         */
        public fun withSharingUsers(sharingUsers: Boolean): Builder = apply {
             this@Builder.sharingUsers = sharingUsers
        }

        /**
         * @param sharingAccounts The participant user that access rights to account and transaction
         * resources
         */
        public fun withSharingAccounts(sharingAccounts: Boolean): Builder = apply {
             this@Builder.sharingAccounts = sharingAccounts
        }

        public fun withAdmins(admins: List<String>?): Builder = apply {
             this@Builder.admins = admins
        }
    }

    override fun describeContents(): Int = 0

    /**
     * admins is compared with List equality, so the same names in a different order make two
     * participants unequal.
     */
    override fun equals(other: Any?): Boolean = (other is Participant) && id == other.id && sharingUsers == other.sharingUsers && sharingAccounts == other.sharingAccounts && admins == other.admins

    override fun hashCode(): Int = Objects.hash(
        id,
        sharingUsers,
        sharingAccounts,
        admins
    )

    /**
     * Example: id "u1", sharing users only and no admins gives
     * Participant(id=u1,sharingUsers=true,sharingAccounts=false,admins=null).
     */
    override fun toString(): String {
        val result = buildString {
            append("Participant(")
            append("id=")
            append(id)
            append(",")
            append("sharingUsers=")
            append(sharingUsers)
            append(",")
            append("sharingAccounts=")
            append(sharingAccounts)
            append(",")
            append("admins=")
            append(admins)
            append(")")
        }
        return result
    }
}
