/*
 * Immutable response entry pairing a resource and a function with a String-to-Boolean permissions
 * map. It is serialized by Moshi's generated adapter and parcelable on Android; Builder collects
 * all three values before build.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class UserPermissionsSummaryGetResponseBody(

    @Json(name = "resource")
    val resource: String,

    @Json(name = "function")
    val function: String,

    @Json(name = "permissions")
    val permissions: Map<String, Boolean>,

) : Parcelable {

    /**
     * Map equality compares entries, not instances or order, so two bodies with equal map contents
     * are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is UserPermissionsSummaryGetResponseBody &&
            resource == other.resource &&
            function == other.function &&
            permissions == other.permissions

    override fun hashCode(): Int = Objects.hash(resource, function, permissions)

    override fun toString(): String =
        "UserPermissionsSummaryGetResponseBody(resource=$resource,function=$function,permissions=$permissions)"

    class Builder {

        var resource: String? = null

        var function: String? = null

        var permissions: Map<String, Boolean>? = null

        /**
         * Throws NullPointerException if any of the three properties is unset.
         */
        fun build(): UserPermissionsSummaryGetResponseBody =
            UserPermissionsSummaryGetResponseBody(
                resource = resource!!,
                function = function!!,
                permissions = permissions!!,
            )
    }
}
