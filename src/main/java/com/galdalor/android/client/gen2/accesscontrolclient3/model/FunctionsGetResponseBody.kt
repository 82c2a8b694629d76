/*
 * Immutable model of six JSON properties, mapped by Moshi through a generated adapter and
 * parcelled by the Parcelize plugin. Five properties are required, and resourceCode defaults to
 * null.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class FunctionsGetResponseBody(
    @Json(name = "functionId")
    public val functionId: String,
    @Json(name = "functionCode")
    public val functionCode: String,
    @Json(name = "resource")
    public val resource: String,
    @Json(name = "name")
    public val name: String,
    @Json(name = "privileges")
    public val privileges: List<PresentationPrivilege>,
    @Json(name = "resourceCode")
    public val resourceCode: String? = null,
) : Parcelable {
    /**
     * Equality covers all six properties, with privileges compared by the list's own equals.
     * hashCode hashes the same six, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other is FunctionsGetResponseBody &&
        functionId == other.functionId &&
        functionCode == other.functionCode &&
        resource == other.resource &&
        name == other.name &&
        privileges == other.privileges &&
        resourceCode == other.resourceCode

    override fun hashCode(): Int = Objects.hash(functionId, functionCode, resource, name, privileges, resourceCode)

    override fun toString(): String = "FunctionsGetResponseBody(functionId=$functionId,functionCode=$functionCode," +
        "resource=$resource,name=$name,privileges=$privileges,resourceCode=$resourceCode)"

    /**
     * Mutable builder for setting properties one at a time; every field starts as null.
     */
    public class Builder {
        public var functionId: String? = null

        public var functionCode: String? = null

        public var resource: String? = null

        public var name: String? = null

        public var privileges: List<PresentationPrivilege>? = null

        public var resourceCode: String? = null

        /**
         * The !! operators throw NullPointerException if any of the five required fields is unset.
         * An unset resourceCode passes null, the same as the constructor default.
         */
        public fun build(): FunctionsGetResponseBody = FunctionsGetResponseBody(
            functionId = functionId!!,
            functionCode = functionCode!!,
            resource = resource!!,
            name = name!!,
            privileges = privileges!!,
            resourceCode = resourceCode,
        )
    }
}
