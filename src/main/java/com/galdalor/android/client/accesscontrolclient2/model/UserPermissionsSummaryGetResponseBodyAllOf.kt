package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * Permissions summary of a function on a resource, with every part optional.
 *
 * @param resource Service name of a resource
 * @param function What is possible to do with the resource in the current service
 * @param permissions Permission flags by name
 */
@Parcelize
@JsonClass(generateAdapter = true)
class UserPermissionsSummaryGetResponseBodyAllOf(
   @Json(name = "resource") 
    val resource: kotlin.String? = null,
   @Json(name = "function") 
    val function: kotlin.String? = null,
   @Json(name = "permissions") 
    val permissions: kotlin.collections.Map<kotlin.String, kotlin.Boolean>? = null
): Parcelable {

    override fun toString(): kotlin.String {
        return "UserPermissionsSummaryGetResponseBodyAllOf(resource=$resource,function=$function,permissions=$permissions)"
    }

    
    /**
     * Builder class for [UserPermissionsSummaryGetResponseBodyAllOf].
     *
     */
    class Builder {

         /**
          * These fields are nullable to match the model, so a null set here reaches the built
          * object as it is.
          */
         var resource: kotlin.String? = null
         var function: kotlin.String? = null
         var permissions: kotlin.collections.Map<kotlin.String, kotlin.Boolean>? = null


        
        /**
         * Sets [UserPermissionsSummaryGetResponseBodyAllOf.resource]
         */
        fun resource(resource: kotlin.String?) = apply { this.resource = resource }

        /**
         * Sets [UserPermissionsSummaryGetResponseBodyAllOf.function]
         */
        fun function(function: kotlin.String?) = apply { this.function = function }

        /**
         * Sets [UserPermissionsSummaryGetResponseBodyAllOf.permissions]
         */
        fun permissions(permissions: kotlin.collections.Map<kotlin.String, kotlin.Boolean>?) = apply { this.permissions = permissions }
                
        /**
         * Returns a new [UserPermissionsSummaryGetResponseBodyAllOf].
         */
        fun build(): UserPermissionsSummaryGetResponseBodyAllOf {
            // Every field is optional, so build never throws. An untouched builder yields a body
            // with all three fields null.
            return UserPermissionsSummaryGetResponseBodyAllOf(
                resource = resource,
                function = function,
                permissions = permissions,
            )
        }

    }

    /**
     * A null field is equal only to null, so a body with no permissions differs from one with an
     * empty map.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (other is UserPermissionsSummaryGetResponseBodyAllOf) {
          return resource == other.resource &&
            function == other.function &&
            permissions == other.permissions
        }
        return false
    }

    /**
     * Objects.hash accepts nulls, so an all-null body still hashes. It uses the same fields as
     * equals.
     */
    override fun hashCode(): kotlin.Int {
        return Objects.hash(resource, function, permissions) 
    }
}
