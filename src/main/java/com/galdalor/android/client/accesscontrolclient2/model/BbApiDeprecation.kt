package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * BbApiDeprecation
 *
 * @param deprecatedFromVersion The version from which the API is deprecated.
 * @param removedFromVersion The version from which the API is removed.
 * @param reason The reason that represents the deprecation.
 * @param description The description of the deprecation.
 */

@Parcelize
@JsonClass(generateAdapter = true)
class BbApiDeprecation(
    /** The version from which the API is deprecated. */
    @Json(name = "deprecatedFromVersion")
    val deprecatedFromVersion: String,
    /** The version from which the API is removed. */
    @Json(name = "removedFromVersion")
    val removedFromVersion: String,
    /** The reason that represents the deprecation. */
    @Json(name = "reason")
    val reason: String,
    /** The description of the deprecation. */
    @Json(name = "description")
    val description: String
) : Parcelable{

    /**
     * Equality compares all four strings. hashCode uses the same fields, so equal instances hash
     * alike.
     */
    override fun equals(other: Any?): Boolean =
        other is BbApiDeprecation &&
            deprecatedFromVersion == other.deprecatedFromVersion &&
            removedFromVersion == other.removedFromVersion &&
            reason == other.reason &&
            description == other.description

    override fun hashCode(): Int = Objects.hash(deprecatedFromVersion, removedFromVersion, reason, description)

    /**
     * All four values are printed verbatim, with no separator after the commas.
     */
    override fun toString(): String =
        "BbApiDeprecation(deprecatedFromVersion=$deprecatedFromVersion,removedFromVersion=$removedFromVersion," +
            "reason=$reason,description=$description)"

    /**
     * Builder class for [BbApiDeprecation].
     *
     * Use this to build [BbApiDeprecation] instances
     */
    class Builder {
        /**
         * The explicit JvmName pins the Java accessor names, so Java callers see plain getX and
         * setX methods.
         */
        @get:JvmName("getDeprecatedFromVersion")
        @set:JvmName("setDeprecatedFromVersion")
        var deprecatedFromVersion: String? = null

        @get:JvmName("getRemovedFromVersion")
        @set:JvmName("setRemovedFromVersion")
        var removedFromVersion: String? = null

        @get:JvmName("getReason")
        @set:JvmName("setReason")
        var reason: String? = null

        @get:JvmName("getDescription")
        @set:JvmName("setDescription")
        var description: String? = null

        /** The version from which the API is deprecated. */
        fun deprecatedFromVersion(deprecatedFromVersion: String) = apply {
            this.deprecatedFromVersion = deprecatedFromVersion
        }
        /** The version from which the API is removed. */
        fun removedFromVersion(removedFromVersion: String) = apply {
            this.removedFromVersion = removedFromVersion
        }
        /** The reason that represents the deprecation. */
        fun reason(reason: String) = apply { this.reason = reason }
        /** The description of the deprecation. */
        fun description(description: String) = apply { this.description = description }

        /**
         * Build the instance of bbApiDeprecation
         */
        fun build(): BbApiDeprecation {
            // Every field is required. build() throws NullPointerException at the first unset
            // field, checked in this order: deprecatedFromVersion, removedFromVersion, reason,
            // description.
            return BbApiDeprecation(deprecatedFromVersion!!, removedFromVersion!!, reason!!, description!!)
        }
    }

}

/**
 * Builds a [BbApiDeprecation] by applying [initializer] to a new [BbApiDeprecation.Builder].
 */
fun buildBbApiDeprecation(initializer: BbApiDeprecation.Builder.() -> Unit): BbApiDeprecation {
    // Fields the initializer leaves unset make build() throw.
    val builder = BbApiDeprecation.Builder()
    builder.initializer()
    return builder.build()
}
