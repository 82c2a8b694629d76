/*
 * Holds one function entry from a response: five required values plus optional additions and
 * resourceCode. It can be sent through a Parcel via Parcelize and read from or written to JSON via
 * a generated Moshi adapter whose keys equal the property names. equals, hashCode and toString are
 * written out over all seven properties. The nested Builder offers a chaining setter, a plain
 * setter and a getter per property. Its build() uses !! on the five required values, so it throws
 * NullPointerException if any is unset.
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
 * In JSON, the five properties without defaults must be present and non-null or reading fails,
 * while additions and resourceCode become null when their keys are absent.
 */
data class FunctionsGetResponseBody(

    @Json(ignore = false, name = "functionId")
    val functionId: kotlin.String,

    @Json(ignore = false, name = "functionCode")
    val functionCode: kotlin.String,

    @Json(ignore = false, name = "resource")
    val resource: kotlin.String,

    @Json(ignore = false, name = "name")
    val name: kotlin.String,

    @Json(ignore = false, name = "privileges")
    val privileges: kotlin.collections.List<PresentationPrivilege>,

    @Json(ignore = false, name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

    @Json(ignore = false, name = "resourceCode")
    val resourceCode: kotlin.String? = null
) : Parcelable {
    /**
     * Lists properties in declaration order, separated by commas without spaces, with unset
     * optionals shown as null, e.g.
     * FunctionsGetResponseBody(functionId=f1,functionCode=c1,resource=r,name=n,privileges=[],additions=null,resourceCode=null).
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("FunctionsGetResponseBody(")
        sb.append("functionId=").append(functionId).append(",")
        sb.append("functionCode=").append(functionCode).append(",")
        sb.append("resource=").append(resource).append(",")
        sb.append("name=").append(name).append(",")
        sb.append("privileges=").append(privileges).append(",")
        sb.append("additions=").append(additions).append(",")
        sb.append("resourceCode=").append(resourceCode).append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if(other !is FunctionsGetResponseBody) {
            return false
        }

        // Uses == on each property, so privileges and additions compare by content and two null
        // optionals count as equal.
        return functionId == other.functionId &&
                functionCode == other.functionCode &&
                resource == other.resource &&
                name == other.name &&
                privileges == other.privileges &&
                additions == other.additions &&
                resourceCode == other.resourceCode
    }

    override fun hashCode(): Int {
        // Hashes the same seven values that equals compares, so equal instances get equal hash
        // codes; a null optional still contributes a fixed value.
        return Objects.hash(functionId, functionCode, resource, name, privileges, additions, resourceCode)
    }

    /**
     * Create a builder with no arguments.
     */
    class Builder() {

        /**
         * Every field starts null, so a fresh builder cannot build until the five required values
         * are set.
         */
        private  var functionId: kotlin.String? = null
        private  var functionCode: kotlin.String? = null
        private  var resource: kotlin.String? = null
        private  var name: kotlin.String? = null
        private  var privileges: kotlin.collections.List<PresentationPrivilege>? = null
        private  var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        private  var resourceCode: kotlin.String? = null

        /**
         * Set the {@code functionId} attribute.
         */
        fun functionId(functionId: kotlin.String) = apply {
            // Returns the builder for chaining, and only accepts a non-null value, unlike
            // setFunctionId.
            this.functionId = functionId
        }

        /**
         * Set the {@code functionId} attribute.
         */
        fun setFunctionId(functionId: kotlin.String?) {
            // Returns nothing, so it cannot be chained; passing null clears the value and makes
            // build() throw again.
            this.functionId = functionId
        }

        /**
         * Get the {@code functionId} attribute.
         */
        fun getFunctionId() : kotlin.String? {
            // Returns null until a value has been set.
            return this.functionId
        }

        /**
         * Set the {@code functionCode} attribute.
         */
        fun functionCode(functionCode: kotlin.String) = apply {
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
        fun resource(resource: kotlin.String) = apply {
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
         * Set the {@code name} attribute.
         */
        fun name(name: kotlin.String) = apply {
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
        fun privileges(privileges: kotlin.collections.List<PresentationPrivilege>) = apply {
            // The list is stored as given, not copied, so later changes to a mutable list passed
            // here show up in the built object.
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
            return this.privileges
        }

        /**
         * Set the {@code additions} attribute.
         */
        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply {
            // Unlike the required properties, the chaining setter here accepts null, since
            // additions may stay null in the built object.
            this.additions = additions
        }

        /**
         * Set the {@code additions} attribute.
         */
        fun setAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) {
            this.additions = additions
        }

        /**
         * Get the {@code additions} attribute.
         */
        fun getAdditions() : kotlin.collections.Map<kotlin.String, kotlin.String>? {
            return this.additions
        }

        /**
         * Set the {@code resourceCode} attribute.
         */
        fun resourceCode(resourceCode: kotlin.String?) = apply {
            // Accepts null for the same reason as additions; resourceCode is optional in the built
            // object.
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
         * returns a built {@link [FunctionsGetResponseBody]} instance.
         */
        fun build() = FunctionsGetResponseBody(
            functionId = functionId!!,
            functionCode = functionCode!!,
            resource = resource!!,
            name = name!!,
            privileges = privileges!!,
            additions = additions,
            resourceCode = resourceCode
        )
    }
}
