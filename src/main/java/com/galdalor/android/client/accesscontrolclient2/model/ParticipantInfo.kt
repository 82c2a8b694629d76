package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Both flags are required and have no default, so every instance states both of them explicitly.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ParticipantInfo(
    /** The user participant that access rights to user, contact, and user permission resources */
    @Json(name = "shareUsers")
    public val shareUsers: Boolean,
    /** The user participant that access rights to account and transaction resources */
    @Json(name = "shareAccounts")
    public val shareAccounts: Boolean,
) : Parcelable {
    /**
     * The fields are nullable so the builder can tell whether each flag was set.
     */
    public class Builder {
        public var shareUsers: Boolean? = null
        public var shareAccounts: Boolean? = null

        /**
         * Throws NullPointerException unless both shareUsers and shareAccounts were set, either
         * through the with methods or the properties.
         */
        public fun build(): ParticipantInfo {
            return ParticipantInfo(
                shareUsers = shareUsers!!,
                shareAccounts = shareAccounts!!,
            )
        }

        /**
         * @param shareUsers The user participant that access rights to user, contact, and user
         * permission resources
         */
        public fun withShareUsers(shareUsers: Boolean): Builder = apply {
             this@Builder.shareUsers = shareUsers
        }

        /**
         * @param shareAccounts The user participant that access rights to account and transaction
         * resources
         */
        public fun withShareAccounts(shareAccounts: Boolean): Builder = apply {
             this@Builder.shareAccounts = shareAccounts
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = (other is ParticipantInfo) && shareUsers == other.shareUsers && shareAccounts == other.shareAccounts

    override fun hashCode(): Int = Objects.hash(
        shareUsers,
        shareAccounts
    )

    /**
     * Example: ParticipantInfo(shareUsers=true,shareAccounts=false).
     */
    override fun toString(): String {
        val result = buildString {
            append("ParticipantInfo(")
            append("shareUsers=")
            append(shareUsers)
            append(",")
            append("shareAccounts=")
            append(shareAccounts)
            append(")")
        }
        return result
    }
}
