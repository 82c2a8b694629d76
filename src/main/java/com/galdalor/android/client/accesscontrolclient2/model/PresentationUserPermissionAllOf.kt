/*
 * Defines an immutable record of a resource, a business function and its privileges, each optional
 * and null by default. Moshi maps the record by its @Json keys, and Android can parcel it. The
 * nested Builder gathers the three values and creates the record in build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Description A Resource- Business Function relation along with specific privileges on this A Resource-
 * Business Function.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PresentationUserPermissionAllOf(

    @Json(name = "resource")
    val resource: String? = null,

    @Json(name = "businessFunction")
    val businessFunction: String? = null,

    @Json(name = "privileges")
    val privileges: List<String>? = null,
    ) : Parcelable {

    /**
     * Zero flags that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Hashes the same three properties that the data class equals compares, which keeps hashing
     * consistent with equality.
     */
    override fun hashCode(): Int = Objects.hash(resource, businessFunction, privileges)

    /**
     * The output has no spaces after commas, and lists and nulls print through their own string
     * forms.
     */
    override fun toString(): String = "PresentationUserPermissionAllOf(" +
            "resource=$resource," +
            "businessFunction=$businessFunction," +
            "privileges=$privileges)"

    /**
     * Every field starts as null. build can be called repeatedly, and each call returns a new
     * record with the references set at that moment, so later changes affect only later builds.
     */
    class Builder {

        private var resource: String? = null
        private var businessFunction: String? = null
        private var privileges: List<String>? = null

        fun build(): PresentationUserPermissionAllOf = PresentationUserPermissionAllOf(
            resource,
            businessFunction,
            privileges,
        )

        fun resource(resource: String?): Builder {
            this.resource = resource
            return this
        }

        fun businessFunction(businessFunction: String?): Builder {
            this.businessFunction = businessFunction
            return this
        }

        fun privileges(privileges: List<String>?): Builder {
            this.privileges = privileges
            return this
        }

        fun getResource(): String? = resource

        fun getBusinessFunction(): String? = businessFunction

        fun getPrivileges(): List<String>? = privileges

        fun setResource(resource: String?) {
            this.resource = resource
        }

        fun setBusinessFunction(businessFunction: String?) {
            this.businessFunction = businessFunction
        }

        fun setPrivileges(privileges: List<String>?) {
            this.privileges = privileges
        }
    }
}
