package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Enabled permissions for sharing between participants.
 * 
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ParticipantInfo(

    /** Enabled shareUsers between participants. **/
    @Json(name = "shareUsers")
    public val shareUsers: Boolean,

    /** Enabled shareAccounts between participants. **/
    @Json(name = "shareAccounts")
    public val shareAccounts: Boolean

) : android.os.Parcelable {

    /**
     * Hashes the same two fields that the data-class equals compares.
     */
    override fun hashCode(): Int = Objects.hash(shareUsers, shareAccounts)

    override fun toString(): String = "ParticipantInfo(shareUsers=$shareUsers,shareAccounts=$shareAccounts)"

    /**
     * Neither flag has a default. build throws NullPointerException if either one was never set.
     */
    public class Builder {

        /** Enabled shareUsers between participants. **/
        public var shareUsers: Boolean? = null

        /** Enabled shareAccounts between participants. **/
        public var shareAccounts: Boolean? = null

        /**
         * Pass the function parameters to the [ParticipantInfo] constructor and returns the built
         * [ParticipantInfo].
         *
         * @return a built [ParticipantInfo] with the values passed to the [ParticipantInfo.Builder].
         */
        public fun build(): ParticipantInfo = ParticipantInfo(
            shareUsers = shareUsers!!,
            shareAccounts = shareAccounts!!
        )
    }
}
