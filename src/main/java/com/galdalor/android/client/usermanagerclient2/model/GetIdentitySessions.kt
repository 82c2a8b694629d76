/*
 * Holds an optional list of identity sessions, can be parcelled and serialised by Moshi, compares
 * by that list, and offers a builder.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class GetIdentitySessions(
    @Json(name = "sessions") val sessions: List<IdentitySession>? = null,
) : Parcelable {
    /**
     * Two instances with equal lists, or with both lists null, are equal.
     */
    override fun equals(other: Any?) = other is GetIdentitySessions && this.sessions == other.sessions

    override fun hashCode() = Objects.hash(sessions)

    override fun toString() = "GetIdentitySessions(sessions=$sessions)"

    class Builder {
        var sessions: List<IdentitySession>? = null

        fun sessions(sessions: List<IdentitySession>?) = apply { this.sessions = sessions }

        fun build() = GetIdentitySessions(sessions)
    }
}

/**
 * Runs the initializer on a fresh Builder and then builds; leaving sessions unset gives null.
 */
fun buildSessions(initializer: GetIdentitySessions.Builder.() -> Unit) =
    GetIdentitySessions.Builder().apply(initializer).build()
