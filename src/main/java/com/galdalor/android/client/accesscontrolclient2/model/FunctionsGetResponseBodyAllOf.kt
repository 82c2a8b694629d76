/*
 * Holds the same function fields as FunctionsGetResponseBody minus additions, with every property
 * optional and resourceCode placed before name. It can be parcelled via Parcelize and converted to
 * and from JSON via a generated Moshi adapter keyed by the property names. equals, hashCode and
 * toString cover all six properties in declaration order. The nested Builder has a chaining
 * setter, plain setter and getter for each property, and its build() never throws because nothing
 * is required.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(
    generateAdapter = true
)
/**
 * Every property defaults to null, so an empty JSON object or an untouched builder yields an
 * instance whose six properties are all null.
 */
data class FunctionsGetResponseBodyAllOf(

    @Json(ignore = false, name = "functionId")
    val functionId: kotlin.String? = null,

    @Json(ignore = false, name = "functionCode")
    val functionCode: kotlin.String? = null,

    @Json(ignore = false, name = "resource")
    val resource: kotlin.String? = null,

    @Json(ignore = false, name = "resourceCode")
    val resourceCode: kotlin.String? = null,

    @Json(ignore = false, name = "name")
    val name: kotlin.String? = null,

    @Json(ignore = false, name = "privileges")
    val privileges: kotlin.collections.List<PresentationPrivilege>? = null
) : Parcelable {
    /**
     * Follows declaration order, so resourceCode is printed before name, e.g.
     * FunctionsGetResponseBodyAllOf(functionId=null,functionCode=null,resource=null,resourceCode=null,name=null,privileges=null).
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("FunctionsGetResponseBodyAllOf(")
        sb.append("functionId=").append(functionId).append(",")
        sb.append("functionCode=").append(functionCode).append(",")
        sb.append("resource=").append(resource).append(",")
        sb.append("resourceCode=").append(resourceCode).append(",")
        sb.append("name=").append(name).append(",")
        sb.append("privileges=").append(privileges).append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if(other !is FunctionsGetResponseBodyAllOf) {
            return false
        }

        // Any property may be null; == treats two nulls as equal, so two all-null instances are
        // equal.
        return functionId == other.functionId &&
                functionCode == other.functionCode &&
                resource == other.resource &&
                resourceCode == other.resourceCode &&
                name == other.name &&
                privileges == other.privileges
    }

    override fun hashCode(): Int {
        // Covers exactly the six values equals compares, so equal instances hash alike.
        return Objects.hash(functionId, functionCode, resource, resourceCode, name, privileges)
    }

    /**
     * Create a builder with no arguments.
     */
    class Builder() {

        /**
         * All fields start null and nothing checks them, so build() may return an instance with
         * any mix of set and unset values.
         */
        private  var functionId: kotlin.String? = null
        private  var functionCode: kotlin.String? = null
        private  var resource: kotlin.String? = null
        private  var resourceCode: kotlin.String? = null
        private  var name: kotlin.String? = null
        private  var privileges: kotlin.collections.List<PresentationPrivilege>? = null

        /**
         * Set the {@code functionId} attribute.
         */
        fun functionId(functionId: kotlin.String?) = apply {
            // Unlike the FunctionsGetResponseBody builder, every chaining setter here accepts
            // null.
            this.functionId = functionId
        }

        /**
         * Set the {@code functionId} attribute.
         */
        fun setFunctionId(functionId: kotlin.String?) {
            // Not chainable; null clears the value with no effect on whether build() succeeds.
            this.functionId = functionId
        }

        /**
         * Get the {@code functionId} attribute.
         */
        fun getFunctionId() : kotlin.String? {
            return this.functionId
        }

        /**
         * Set the {@code functionCode} attribute.
         */
        fun functionCode(functionCode: kotlin.String?) = apply {
            this.functionCode = functionCode
        }

        /**
         * Set the {@code functionCode} attribute.
         */
        fun setFunctionCode(functionCode: kotlin.String?) {
            this.functionCode = functionCode
        }

        /**
         * Get the {@code functionCode} attribute.
         */
        fun getFunctionCode() : kotlin.String? {
            return this.functionCode
        }

        /**
         * Set the {@code resource} attribute.
         */
        fun resource(resource: kotlin.String?) = apply {
            this.resource = resource
        }

        /**
         * Set the {@code resource} attribute.
         */
        fun setResource(resource: kotlin.String?) {
            this.resource = resource
        }

        /**
         * Get the {@code resource} attribute.
         */
        fun getResource() : kotlin.String? {
            return this.resource
        }

        /**
         * Set the {@code resourceCode} attribute.
         */
        fun resourceCode(resourceCode: kotlin.String?) = apply {
            this.resourceCode = resourceCode
        }

        /**
         * Set the {@code resourceCode} attribute.
         */
        fun setResourceCode(resourceCode: kotlin.String?) {
            this.resourceCode = resourceCode
        }

        /**
         * Get the {@code resourceCode} attribute.
         */
        fun getResourceCode() : kotlin.String? {
            return this.resourceCode
        }

        /**
         * Set the {@code name} attribute.
         */
        fun name(name: kotlin.String?) = apply {
            this.name = name
        }

        /**
         * Set the {@code name} attribute.
         */
        fun setName(name: kotlin.String?) {
            this.name = name
        }

        /**
         * Get the {@code name} attribute.
         */
        fun getName() : kotlin.String? {
            return this.name
        }

        /**
         * Set the {@code privileges} attribute.
         */
        fun privileges(privileges: kotlin.collections.List<PresentationPrivilege>?) = apply {
            // The list is stored by reference, so the built instance shares it with the caller.
            this.privileges = privileges
        }

        /**
         * Set the {@code privileges} attribute.
         */
        fun setPrivileges(privileges: kotlin.collections.List<PresentationPrivilege>?) {
            this.privileges = privileges
        }

        /**
         * Get the {@code privileges} attribute.
         */
        fun getPrivileges() : kotlin.collections.List<PresentationPrivilege>? {
            // Returns null until privileges has been set.
            return this.privileges
        }

        /**
         * returns a built {@link [FunctionsGetResponseBodyAllOf]} instance.
         */
        fun build() = FunctionsGetResponseBodyAllOf(
            functionId = functionId,
            functionCode = functionCode,
            resource = resource,
            resourceCode = resourceCode,
            name = name,
            privileges = privileges
        )
    }
}
