package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Additional properties.
 *
 * @property additions Additional properties as key/value pairs.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AdditionalPropertiesAware internal constructor(
    /** Additional properties as key/value pairs. */
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Equality depends only on additions. Two instances whose additions are both null are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is AdditionalPropertiesAware &&
            additions == other.additions
    }

    override fun hashCode(): Int {
        // Objects.hash accepts a null map, so an instance with null additions still hashes
        // consistently with equals.
        return Objects.hash(
            additions,
        )
    }

    override fun toString(): String {
        return "AdditionalPropertiesAware(additions=$additions)"
    }

    /**
     * Builder class for [AdditionalPropertiesAware].
     *
     */
    class Builder {
        var additions: Map<String, String>? = null

        /**
         * Setter for the property [additions].
         */
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * Build the [AdditionalPropertiesAware] object.
         *
         * @return [AdditionalPropertiesAware]
         */
        fun build(): AdditionalPropertiesAware {
            // The primary constructor is internal, so code outside the module creates instances
            // through this Builder or the DSL function. Unset additions stay null.
            return AdditionalPropertiesAware(
                additions = additions,
            )
        }
    }
}
