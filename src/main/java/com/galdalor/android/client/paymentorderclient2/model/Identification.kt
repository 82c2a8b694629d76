/*
 * Models an identification string paired with a SchemeNames scheme and an optional string map of
 * additions, with value equality, Parcelable support from the Parcelize plugin, and JSON names
 * matching the properties. Instances come from the primary constructor, from Builder, or from the
 * identification function, which runs a lambda against a new Builder and then calls build.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class Identification(
    @Json(name = "identification")
    public val identification: String,
    @Json(name = "schemeName")
    public val schemeName: SchemeNames,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Equal only when all three properties are equal; maps compare by entries, and two null
     * additions count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Identification) {
            additions == other.additions &&
                identification == other.identification &&
                schemeName == other.schemeName
        } else {
            false
        }
    }

    /**
     * Hashes the same three properties that equals compares, so equal instances share a hash code.
     */
    override fun hashCode(): Int = Objects.hash(identification, schemeName, additions)

    override fun toString(): String = StringBuilder("Identification(")
        .append("identification=").append(identification).append(',')
        .append("schemeName=").append(schemeName).append(',')
        .append("additions=").append(additions).append(')')
        .toString()

    public class Builder internal constructor() {
        @JvmSynthetic
        public var additions: Map<String, String>? = null
        @JvmSynthetic
        public var identification: String? = null
        @JvmSynthetic
        public var schemeName: SchemeNames? = null
        public fun additions(additions: Map<String, String>?): Builder =
            apply { this.additions = additions }
        public fun identification(identification: String): Builder =
            apply { this.identification = identification }
        public fun schemeName(schemeName: SchemeNames): Builder =
            apply { this.schemeName = schemeName }
        // Throws NullPointerException if identification or schemeName was never set; additions may
        // stay null.
        public fun build(): Identification = Identification(
            identification = identification!!,
            schemeName = schemeName!!,
            additions = additions
        )
    }
}

/**
 * Builder's constructor is internal, so callers outside the module use this function, assigning
 * the properties inside the lambda.
 */
public fun identification(initializer: Identification.Builder.() -> Unit): Identification {
    val builder = Identification.Builder()
    builder.initializer()
    return builder.build()
}
