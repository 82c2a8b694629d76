/*
 * Holds an optional list of LegalEntityAdmins under the JSON key participants. It is serialized by
 * a generated Moshi adapter and made Parcelable through Parcelize, and equality and hashing use
 * only that list. Instances are made directly or through Builder, which the top-level build
 * function fills from an initializer.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

public inline fun build(initializer: UpdateAdmins.Builder.() -> kotlin.Unit):
    UpdateAdmins = UpdateAdmins.Builder().apply(initializer).build()

@JsonClass(generateAdapter = true)
@Parcelize
public class UpdateAdmins(
    @Json(name = "participants")
    public val participants: List<LegalEntityAdmins>? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean =
        other is UpdateAdmins && participants == other.participants

    override fun hashCode(): Int = Objects.hash(participants)

    override fun toString(): String = "UpdateAdmins(participants=$participants)"

    public class Builder {
        public var participants: List<LegalEntityAdmins>? = null

        /**
         * Returns the same Builder, so calls can be chained before build.
         */
        public fun participants(participants: List<LegalEntityAdmins>?) = apply {
                this.participants = participants
                }

        public fun build(): UpdateAdmins {
            return UpdateAdmins(
                    participants = this.participants
            )
        }
    }
}
