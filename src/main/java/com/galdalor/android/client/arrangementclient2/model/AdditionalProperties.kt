/*
 * Wraps a single optional map of string additions, and supports JSON mapping and Parcelable
 * transfer. Instances come from the Builder or from buildAdditionalProperties, because the
 * constructor is internal. equals and hashCode compare only the map, so two instances without
 * additions are equal.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class AdditionalProperties internal constructor(
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean =
        if (other is AdditionalProperties) this.additions == other.additions else false

    override fun hashCode(): Int {
        return Objects.hash(this.additions)
    }

    override fun toString(): String =
        StringBuilder("AdditionalProperties(additions=").append(additions).append(')').toString()

    public class Builder {
        private var additions: Map<String, String>? = null

        public fun getAdditions(): Map<String, String>? = additions

        public fun additions(additions: Map<String, String>?): Builder =
            apply { setAdditions(additions) }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        // An unset Builder yields an instance whose additions is null. Nothing is required.
        public fun build(): AdditionalProperties {
            return AdditionalProperties(
                additions = additions,
            )
        }
    }
}

/**
 * Applies the initializer to a new Builder and builds it, so the result has null additions if the
 * initializer sets nothing.
 */
public fun buildAdditionalProperties(initializer: AdditionalProperties.Builder.() -> Unit): AdditionalProperties =
  AdditionalProperties.Builder().apply(initializer).build()
