/*
 * Holds one function group as three optional strings that Moshi reads and writes under the @Json
 * keys, and that can be passed between Android components as a Parcelable. Equality, hashing and
 * toString use just these three values. The nested Builder, or buildFunctionGroup, fills
 * short-named fields and then builds an instance; because every field may be null, building never
 * fails.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Representation of the functionGroup object.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class FunctionGroup(
    /**
     * Function group id.
     */
    @Json(name = "functionGroupId")
    public val functionGroupId: String? = null,

    /**
     * Function group name.
     */
    @Json(name = "functionGroupName")
    public val functionGroupName: String? = null,

    /**
     * Function group description.
     */
    @Json(name = "functionGroupDescription")
    public val functionGroupDescription: String? = null
) : Parcelable {

    /**
     * Compares by value, so two instances with all three fields null are equal.
     */
    override fun equals(other: Any?): Boolean = other is FunctionGroup &&
        functionGroupId == other.functionGroupId &&
        functionGroupName == other.functionGroupName &&
        functionGroupDescription == other.functionGroupDescription

    /**
     * Hashes the same three fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = Objects.hash(functionGroupId, functionGroupName, functionGroupDescription)

    override fun toString(): String =
        "FunctionGroup(functionGroupId=$functionGroupId,functionGroupName=$functionGroupName," +
            "functionGroupDescription=$functionGroupDescription)"

    /**
     * Builder of the [FunctionGroup] object.
     */
    public class Builder {

        /**
         * id, name and description map onto functionGroupId, functionGroupName and
         * functionGroupDescription in build(); any left unset stay null.
         */
        public var id: String? = null

        public var name: String? = null

        public var description: String? = null

        /**
         * Build a [FunctionGroup] instance.
         *
         * @return A new [FunctionGroup] instance.
         */
        public fun build(): FunctionGroup = FunctionGroup(
            functionGroupId = this.id,
            functionGroupName = this.name,
            functionGroupDescription = this.description
        )
    }
}

/**
 * Runs the initializer on a fresh Builder and builds it, so buildFunctionGroup { name = "x" }
 * gives a group with only functionGroupName set.
 */
public fun buildFunctionGroup(initializer: FunctionGroup.Builder.() -> Unit): FunctionGroup {
    return FunctionGroup.Builder().apply(initializer).build()
}
