package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * This class represents a view of an optional old and optional new value.
 *
 * @property oldValue  the old value, serialized as `old` (optional)
 * @property newValue  the new value, serialized as `new` (optional)
 */
@Parcelize
@JsonClass(generateAdapter = true)
public data class OldNewPrivilegesAllOfView(
    @Json(name = "old") public val oldValue: Boolean? = null,
    @Json(name = "new") public val newValue: Boolean? = null,
) : Parcelable {
    /**
     * Labels use the JSON names old and new, not the property names.
     */
    override fun toString() = StringBuilder("OldNewPrivilegesAllOfView(")
        .append("old=").append(oldValue).append(",")
        .append("new=").append(newValue)
        .append(")")
        .toString()

    /**
     * Covers the same two fields that data-class equals compares, so equal instances hash equally.
     */
    override fun hashCode() = Objects.hash(oldValue, newValue)

    /**
     * A builder for [OldNewPrivilegesAllOfView]
     */
    public class Builder {
        // Fields left unset stay null, matching the constructor defaults.
        public var oldValue: Boolean? = null
        public var newValue: Boolean? = null

        /**
         * Set [oldValue]
         *
         * @param oldValue the old value (optional)
         */
        public fun withOldValue(oldValue: Boolean?): OldNewPrivilegesAllOfView.Builder = this.apply {
            this.oldValue = oldValue
        }

        /**
         * Set [newValue]
         *
         * @param newValue the new value (optional)
         */
        public fun withNewValue(newValue: Boolean?): OldNewPrivilegesAllOfView.Builder = this.apply {
            this.newValue = newValue
        }

        /**
         * Builds an instance from the values set so far.
         *
         * @return a brand new [OldNewPrivilegesAllOfView] instance
         */
        public fun build(): OldNewPrivilegesAllOfView {
            // Each call returns a new instance, and the builder stays usable for further changes.
            return OldNewPrivilegesAllOfView(oldValue, newValue)
        }

    }
}
