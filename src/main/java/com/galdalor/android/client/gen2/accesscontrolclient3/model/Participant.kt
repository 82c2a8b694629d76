package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Participant value contains participant Id and enabled permissions for sharing between participants.
 * 
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Participant(

    /** The Identification Number (ID) for the participant **/
    @Json(name = "id")
    public val id: String,

    /** Indicates if user is allowed to share internal users to this participant. **/
    @Json(name = "sharingUsers")
    public val sharingUsers: Boolean,

    /** Indicates if user is allowed to share internal accounts to this participant. **/
    @Json(name = "sharingAccounts")
    public val sharingAccounts: Boolean,

    @Json(name = "admins")
    public val admins: List<String>? = null

) : android.os.Parcelable {

    /**
     * Includes admins, so the list's contents and element order affect the hash, consistent with
     * equals.
     */
    override fun hashCode(): Int = Objects.hash(id, sharingUsers, sharingAccounts, admins)

    /**
     * No space follows the commas, so this text differs from the default data-class format.
     */
    override fun toString(): String =
        "Participant(id=$id,sharingUsers=$sharingUsers,sharingAccounts=$sharingAccounts,admins=$admins)"

    /**
     * id, sharingUsers and sharingAccounts are required. build throws NullPointerException through
     * !! if any of them is unset.
     */
    public class Builder {

        /** The Identification Number (ID) for the participant **/
        public var id: String? = null

        /** Indicates if user is allowed to share internal users to this participant. **/
        public var sharingUsers: Boolean? = null

        /** Indicates if user is allowed to share internal accounts to this participant. **/
        public var sharingAccounts: Boolean? = null

        /**
         * This field is optional. Left unset, it stays null and is not replaced by an empty list.
         */
        public var admins: List<String>? = null

        /**
         * Pass the function parameters to the [Participant] constructor and returns the built
         * [Participant].
         *
         * @return a built [Participant] with the values passed to the [Participant.Builder].
         */
        public fun build(): Participant = Participant(
            id = id!!,
            sharingUsers = sharingUsers!!,
            sharingAccounts = sharingAccounts!!,
            admins = admins
        )
    }
}
