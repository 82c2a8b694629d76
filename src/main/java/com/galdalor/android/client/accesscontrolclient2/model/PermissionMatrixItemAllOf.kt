/*
 * Describes a permission-matrix entry without an additions map, as an immutable value that Moshi
 * maps to JSON and that Android can parcel. Equality, hashing and the text form cover all six
 * nullable properties. A nested Builder collects the properties one by one, and the top-level
 * function wraps that Builder so an item can be built inside a block.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class PermissionMatrixItemAllOf(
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
     * Compares the properties one by one. An instance of any other class, PermissionMatrixItem
     * included, is never equal to this one, even when its values match.
     */
    public override fun equals(other: Any?): Boolean = other is PermissionMatrixItemAllOf &&
        functionId == other.functionId &&
        functionCode == other.functionCode &&
        resource == other.resource &&
        name == other.name &&
        action == other.action &&
        privileges == other.privileges

    /**
     * Uses the same six properties as equals, so equal values give equal hash codes.
     */
    public override fun hashCode(): Int =
        Objects.hash(functionId, functionCode, resource, name, action, privileges)

    public override fun toString(): String =
        "PermissionMatrixItemAllOf(functionId=$functionId,functionCode=$functionCode,resource=$resource,name=$name,action=$action,privileges=$privileges)"

    public class Builder {
        public var functionId: kotlin.String? = null
        public var functionCode: kotlin.String? = null
        public var resource: kotlin.String? = null
        public var name: kotlin.String? = null
        public var action: PermissionMatrixAction? = null
        public var privileges: OldNewPrivileges? = null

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
         * The arguments follow the constructor's order. The four String arguments could be swapped
         * without a compile error.
         */
        public fun build(): PermissionMatrixItemAllOf = PermissionMatrixItemAllOf(
            functionId,
            functionCode,
            resource,
            name,
            action,
            privileges
        )
    }
}

/**
 * Runs the block with a fresh Builder as its receiver, then builds the item. For example,
 * permissionMatrixItemAllOf { name = "a"; resource = "b" } gives an item whose other four
 * properties are null.
 */
public fun permissionMatrixItemAllOf(initializer: PermissionMatrixItemAllOf.Builder.() -> Unit): PermissionMatrixItemAllOf {
    return PermissionMatrixItemAllOf.Builder().also(initializer).build()
}
