/*
 * Holds the request body for a lock-status change: a required lock status and an optional map of
 * extra string entries. It is Parcelable and maps to the JSON keys lockStatus and additions.
 * Equality and hashing compare both fields by value.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class LockStatusPost(
    @Json(name = "lockStatus")
    public val lockStatus: LockStatus,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is LockStatusPost && lockStatus == other.lockStatus && additions == other.additions

    override fun hashCode(): Int = Objects.hash(lockStatus, additions)

    override fun toString(): String = "LockStatusPost(lockStatus=$lockStatus,additions=$additions)"

    public class Builder {

        /**
         * This field is nullable only so the Builder can start empty; the setter below accepts
         * only a non-null status.
         */
        public var lockStatus: LockStatus? = null

        public var additions: Map<String, String>? = null

        public fun lockStatus(lockStatus: LockStatus): Builder = apply {
            this.lockStatus = lockStatus
        }

        public fun additions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        /**
         * The !! throws NullPointerException if lockStatus was never set, so lockStatus must be
         * called before build.
         */
        public fun build(): LockStatusPost = LockStatusPost(
            lockStatus = lockStatus!!,
            additions = additions,
        )
    }
}
