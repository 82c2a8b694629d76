/*
 * Holds one permission-matrix entry as an immutable value that Moshi can read from and write to
 * JSON and that Android can pass in a Parcel. Every property is nullable and defaults to null.
 * Equality, hashing and the text form are written out by hand over all seven properties, and the
 * nested Builder collects the same seven values before handing them to the constructor in one
 * call.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the primary-constructor properties, so
 * adding a property here changes the parcel layout too.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class PermissionMatrixItem(
    @param:Json(name = "additions")
    public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    @param:Json(name = "functionId")
    public val functionId: kotlin.String? = null,
    @param:Json(name = "functionCode")
    public val functionCode: kotlin.String? = null,
    @param:Json(name = "resource")
    public val resource: kotlin.String? = null,
    @param:Json(name = "name")
    public val name: kotlin.String? = null,
    @param:Json(name = "action")
    public val action: PermissionMatrixAction? = null,
    @param:Json(name = "privileges")
    public val privileges: OldNewPrivileges? = null,
) : Parcelable {
    /**
     * Compares the properties one by one with ==, so the additions map counts as equal when it
     * holds the same entries, and two items whose properties are all null are equal.
     */
    public override fun equals(other: Any?): Boolean = other is PermissionMatrixItem &&
        additions == other.additions &&
        functionId == other.functionId &&
        functionCode == other.functionCode &&
        resource == other.resource &&
        name == other.name &&
        action == other.action &&
        privileges == other.privileges

    /**
     * Hashes the same seven properties that equals compares, so equal items get equal hash codes.
     * A property added to or removed from one of these lists must be changed in the other as well.
     */
    public override fun hashCode(): Int =
        Objects.hash(additions, functionId, functionCode, resource, name, action, privileges)

    public override fun toString(): String =
        "PermissionMatrixItem(additions=$additions,functionId=$functionId,functionCode=$functionCode,resource=$resource,name=$name,action=$action,privileges=$privileges)"

    /**
     * Each with-method stores its argument and returns this same Builder so calls can be chained.
     * A property that is never set stays null.
     */
    public class Builder {
        public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var functionId: kotlin.String? = null
        public var functionCode: kotlin.String? = null
        public var resource: kotlin.String? = null
        public var name: kotlin.String? = null
        public var action: PermissionMatrixAction? = null
        public var privileges: OldNewPrivileges? = null

        public fun withAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?): Builder = apply {
            this.additions = additions
        }

        public fun withFunctionId(functionId: kotlin.String?): Builder = apply {
            this.functionId = functionId
        }

        public fun withFunctionCode(functionCode: kotlin.String?): Builder = apply {
            this.functionCode = functionCode
        }

        public fun withResource(resource: kotlin.String?): Builder = apply {
            this.resource = resource
        }

        public fun withName(name: kotlin.String?): Builder = apply {
            this.name = name
        }

        public fun withAction(action: PermissionMatrixAction?): Builder = apply {
            this.action = action
        }

        public fun withPrivileges(privileges: OldNewPrivileges?): Builder = apply {
            this.privileges = privileges
        }

        /**
         * Passes the values in the constructor's parameter order. functionId, functionCode,
         * resource and name are all Strings, so swapping two of them here would still compile but
         * would fill the wrong fields.
         */
        public fun build(): PermissionMatrixItem = PermissionMatrixItem(
            additions,
            functionId,
            functionCode,
            resource,
            name,
            action,
            privileges
        )
    }
}
