/*
 * Defines an immutable permission record holding an additions map, a resource, a business function
 * and a privilege list. All four are optional and null by default. Moshi maps the record by its
 * @Json key names, and Android can parcel it. A nested Builder collects the same four values
 * through chained or setter calls and creates the record in build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
data class PresentationUserPermission(

    @Json(name = "additions")
    val additions: Map<String, String>? = null,

    @Json(name = "resource")
    val resource: String? = null,

    @Json(name = "businessFunction")
    val businessFunction: String? = null,

    @Json(name = "privileges")
    val privileges: List<String>? = null,
    ) : Parcelable {

    /**
     * Zero means the parcelled contents carry no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Hashes the same four properties that the data class compares in equals, so equal records
     * hash alike.
     */
    override fun hashCode(): Int = Objects.hash(additions, resource, businessFunction, privileges)

    /**
     * Fields are joined by commas with no spaces, and null values print as null.
     */
    override fun toString(): String = "PresentationUserPermission(" +
            "additions=$additions," +
            "resource=$resource," +
            "businessFunction=$businessFunction," +
            "privileges=$privileges)"

    /**
     * The Builder is mutable and unsynchronized. Each build returns a new record holding the
     * references currently set, so later setter calls don't change records already built.
     */
    class Builder {

        private var additions: Map<String, String>? = null
        private var resource: String? = null
        private var businessFunction: String? = null
        private var privileges: List<String>? = null

        fun build(): PresentationUserPermission = PresentationUserPermission(
            additions,
            resource,
            businessFunction,
            privileges,
        )

        fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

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

        fun getAdditions(): Map<String, String>? = additions

        fun getResource(): String? = resource

        fun getBusinessFunction(): String? = businessFunction

        fun getPrivileges(): List<String>? = privileges

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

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
