package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * Permissions summary of a function on a resource.
 *
 * @param resource Service name of a resource. This param is mandatory
 * @param function What is possible to do with the resource in the current service
 * @param permissions Permission flags by name
 * @param additions Additional attributes for all permissions.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class UserPermissionsSummaryGetResponseBody(
   @Json(name = "resource") 
    val resource: kotlin.String,
   @Json(name = "function") 
    val function: kotlin.String,
   @Json(name = "permissions") 
    val permissions: kotlin.collections.Map<kotlin.String, kotlin.Boolean>,
   @Json(name = "additions") 
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
): Parcelable {

    /**
     * Prints the full permissions and additions maps as well as the two names.
     */
    override fun toString(): kotlin.String {
        return "UserPermissionsSummaryGetResponseBody(resource=$resource,function=$function,permissions=$permissions,additions=$additions)"
    }

    
    /**
     * Builder class for [UserPermissionsSummaryGetResponseBody].
     *
     */
    class Builder {

         /**
          * These fields are nullable so a builder can be filled in any order. Required values are
          * checked only in build.
          */
         var resource: kotlin.String? = null
         var function: kotlin.String? = null
         var permissions: kotlin.collections.Map<kotlin.String, kotlin.Boolean>? = null
         var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null


        
        /**
         * Sets [UserPermissionsSummaryGetResponseBody.resource]
         */
        fun resource(resource: kotlin.String) = apply { this.resource = resource }

        /**
         * Sets [UserPermissionsSummaryGetResponseBody.function]
         */
        fun function(function: kotlin.String) = apply { this.function = function }

        /**
         * Sets [UserPermissionsSummaryGetResponseBody.permissions]
         */
        fun permissions(permissions: kotlin.collections.Map<kotlin.String, kotlin.Boolean>) = apply { this.permissions = permissions }

        /**
         * Sets [UserPermissionsSummaryGetResponseBody.additions]
         */
        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply { this.additions = additions }
                
        /**
         * Returns a new [UserPermissionsSummaryGetResponseBody].
         * 
         * @throws NullPointerException if any required field is unset.
         */
        fun build(): UserPermissionsSummaryGetResponseBody {
            // The !! checks make build throw NullPointerException when resource, function or
            // permissions was never set. Additions may stay null.
            return UserPermissionsSummaryGetResponseBody(
                resource = resource!!,
                function = function!!,
                permissions = permissions!!,
                additions = additions,
            )
        }

    }

    /**
     * Compares all four fields by value. The maps compare by entries, so two bodies decoded
     * separately from the same JSON are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (other is UserPermissionsSummaryGetResponseBody) {
          return resource == other.resource &&
            function == other.function &&
            permissions == other.permissions && 
            additions == other.additions
        }
        return false
    }

    /**
     * Hashes exactly the fields that equals compares, so equal bodies always share a hash code.
     */
    override fun hashCode(): kotlin.Int {
        return Objects.hash(resource, function, permissions, additions) 
    }
}
