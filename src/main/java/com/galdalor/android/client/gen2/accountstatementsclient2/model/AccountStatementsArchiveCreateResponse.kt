package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Holds the id of the created archive.
 * @param archiveId Id of an archive
 * @param additions Extra keys and/or properties.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AccountStatementsArchiveCreateResponse(
    /* Id of an archive */
    @Json(name = "archiveId")
    val archiveId: String,
    /* Extra keys and/or properties. */
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /** A builder for [AccountStatementsArchiveCreateResponse]. **/
    class Builder {
        /** Id of an archive **/
        var archiveId: String? = null
        /** Extra keys and/or properties. **/
        var additions: Map<String, String>? = null
        /**
         * Builds the [AccountStatementsArchiveCreateResponse] instance with specified values and returns it.
         * @return [AccountStatementsArchiveCreateResponse]
         * @throws NullPointerException if a required field is not set.
         */
        fun build(): AccountStatementsArchiveCreateResponse = AccountStatementsArchiveCreateResponse(
            archiveId = archiveId!!,
            additions = additions,
        )
    }

    /**
     * Compares [archiveId] and [additions] with those of [other].
     * @suppress
     */
    override fun equals(other: Any?): Boolean {
        // The type check also rejects null, so comparing with null returns false.
        if (other !is AccountStatementsArchiveCreateResponse) return false
        if (archiveId != other.archiveId) return false
        // A null map never equals an empty map, while two maps with the same entries are equal
        // whatever their order; hashCode hashes the same two values to stay consistent.
        if (additions != other.additions) return false
        return true
    }

    /**
     * Combines [archiveId] and [additions] with [java.util.Objects.hash].
     * @suppress
     */
    override fun hashCode(): Int = Objects.hash(archiveId, additions)

    /**
     * Returns the [archiveId] and [additions] of this
     * [AccountStatementsArchiveCreateResponse] class instance as a string.
     * @return String
     * @suppress
     */
    override fun toString(): String = "AccountStatementsArchiveCreateResponse(archiveId=" + archiveId + "," +
                                      "additions=" + additions + ")"

}
