/*
 * Holds one session record that a Moshi-generated adapter reads from JSON and that can be passed
 * between Android components as a Parcelable. Every field is optional and defaults to null.
 * Equality, hashing and the string form all use the same five fields by value, so two sessions
 * with identical data match as map or set keys. The nested Builder collects fields one at a time,
 * and build() copies them into a new instance.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class IdentitySession(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "ipAddress")
    val ipAddress: String? = null,

    @Json(name = "start")
    val start: OffsetDateTime? = null,

    @Json(name = "lastAccess")
    val lastAccess: OffsetDateTime? = null,

    @Json(name = "client")
    val client: String? = null
) : Parcelable {
    /**
     * Null fields equal only null, because == on nullable types handles null on either side.
     */
    override fun equals(other: Any?): Boolean = other is IdentitySession &&
        id == other.id &&
        ipAddress == other.ipAddress &&
        start == other.start &&
        lastAccess == other.lastAccess &&
        client == other.client

    override fun hashCode(): Int = Objects.hash(id, ipAddress, start, lastAccess, client)

    override fun toString(): String =
        "IdentitySession(id=$id,ipAddress=$ipAddress,start=$start,lastAccess=$lastAccess,client=$client)"

    class Builder() {
        var id: String? = null
        var ipAddress: String? = null
        var start: OffsetDateTime? = null
        var lastAccess: OffsetDateTime? = null
        var client: String? = null
        /**
         * Never fails: any field that was not set simply stays null.
         */
        fun build(): IdentitySession = IdentitySession(
            id = id,
            ipAddress = ipAddress,
            start = start,
            lastAccess = lastAccess,
            client = client,
        )

        fun withId(id: String?): Builder = apply {
            this.id = id
        }

        fun withIpAddress(ipAddress: String?): Builder = apply {
            this.ipAddress = ipAddress
        }

        fun withStart(start: OffsetDateTime?): Builder = apply {
            this.start = start
        }

        fun withLastAccess(lastAccess: OffsetDateTime?): Builder = apply {
            this.lastAccess = lastAccess
        }

        fun withClient(client: String?): Builder = apply {
            this.client = client
        }
    }
}
