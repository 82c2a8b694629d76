/*
 * An immutable id and name pair that is Parcelable through Parcelize and gets a Moshi-generated
 * JSON adapter. Equality, hashing and toString all use both fields, and the nested Builder lets
 * callers set fields one at a time before constructing it.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class GeneralNotificationParent(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is GeneralNotificationParent && id == other.id && name == other.name
    }

    override fun hashCode(): Int {
        return Objects.hash(id, name)
    }

    override fun toString(): String {
        return "GeneralNotificationParent(id=$id,name=$name)"
    }

    /**
     * A builder for [GeneralNotificationParent]
     */
    class Builder {
        /**
         * Both builder fields start null, and build() throws NullPointerException through !! if
         * either one is still unset.
         */
        var id: String? = null
        var name: String? = null

        /**
         * Builds and returns the fully constructed instance of [GeneralNotificationParent].
         *
         * @return [GeneralNotificationParent]
         */
        fun build() = GeneralNotificationParent(id = id!!, name = name!!)
    }
}
