/*
 * Holds one function group id with its data group ids and an optional string map. A generated
 * Moshi adapter reads and writes it as JSON, and it can be passed between Android components as a
 * Parcelable. Equality, hashing and the string form all cover the same three fields, so two
 * instances match only when every field does. A nested Builder gathers the values step by step,
 * and its build call needs both the id and the list to have been set first.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class PresentationFunctionDataGroup(

    @Json(name = "functionGroupId")
    val functionGroupId: String,

    @Json(name = "dataGroupIds")
    val dataGroupIds: List<PresentationGenericObjectId>,

    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is PresentationFunctionDataGroup &&
            functionGroupId == other.functionGroupId &&
            dataGroupIds == other.dataGroupIds &&
            additions == other.additions

    override fun hashCode(): Int = Objects.hash(functionGroupId, dataGroupIds, additions)

    override fun toString(): String =
        "PresentationFunctionDataGroup(functionGroupId=$functionGroupId,dataGroupIds=$dataGroupIds,additions=$additions)"

    /**
     * Fields start as null. The fluent methods return the builder for chaining and the set methods
     * return nothing, but both write the same fields, so the two styles can be mixed freely.
     */
    class Builder {
        private var functionGroupId: String? = null
        private var dataGroupIds: List<PresentationGenericObjectId>? = null
        private var additions: Map<String, String>? = null

        /**
         * Throws NullPointerException if functionGroupId or dataGroupIds is still null, for
         * example after setFunctionGroupId(null). additions may stay null.
         */
        fun build(): PresentationFunctionDataGroup = PresentationFunctionDataGroup(
            functionGroupId = functionGroupId!!,
            dataGroupIds = dataGroupIds!!,
            additions = additions
        )

        fun getAdditions(): Map<String, String>? {
            return this.additions
        }

        fun getDataGroupIds(): List<PresentationGenericObjectId>? {
            return this.dataGroupIds
        }

        fun getFunctionGroupId(): String? {
            return this.functionGroupId
        }

        fun additions(additions: Map<String, String>?): Builder =
            apply { this.additions = additions }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        fun dataGroupIds(dataGroupIds: List<PresentationGenericObjectId>): Builder =
            apply { this.dataGroupIds = dataGroupIds }

        fun setDataGroupIds(dataGroupIds: List<PresentationGenericObjectId>?) {
            this.dataGroupIds = dataGroupIds
        }

        fun functionGroupId(functionGroupId: String): Builder =
            apply { this.functionGroupId = functionGroupId }

        fun setFunctionGroupId(functionGroupId: String?) {
            this.functionGroupId = functionGroupId
        }
    }
}
