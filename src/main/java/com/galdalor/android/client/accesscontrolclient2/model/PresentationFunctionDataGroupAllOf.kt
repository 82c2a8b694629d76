/*
 * Has the same shape as PresentationFunctionDataGroup without the additions map, but both fields
 * are nullable and default to null. An instance can therefore be built, or parsed from JSON, with
 * any subset of fields. Its Builder copies whatever was set, so build never fails on missing
 * values.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PresentationFunctionDataGroupAllOf(

    @Json(name = "functionGroupId")
    val functionGroupId: String? = null,

    @Json(name = "dataGroupIds")
    val dataGroupIds: List<PresentationGenericObjectId>? = null
) : Parcelable {

    /**
     * Lists compare element by element, so the same ids in a different order make two objects
     * unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is PresentationFunctionDataGroupAllOf &&
            functionGroupId == other.functionGroupId &&
            dataGroupIds == other.dataGroupIds

    override fun hashCode(): Int = Objects.hash(functionGroupId, dataGroupIds)

    override fun toString(): String =
        "PresentationFunctionDataGroupAllOf(functionGroupId=$functionGroupId,dataGroupIds=$dataGroupIds)"

    class Builder {
        private var functionGroupId: String? = null
        private var dataGroupIds: List<PresentationGenericObjectId>? = null

        /**
         * Unset fields become null in the result rather than causing an error. build can be called
         * again after further changes to produce another instance.
         */
        fun build(): PresentationFunctionDataGroupAllOf = PresentationFunctionDataGroupAllOf(
            functionGroupId = this.functionGroupId,
            dataGroupIds = this.dataGroupIds
        )

        fun getDataGroupIds(): List<PresentationGenericObjectId>? {
            return this.dataGroupIds
        }

        fun getFunctionGroupId(): String? {
            return this.functionGroupId
        }

        fun dataGroupIds(dataGroupIds: List<PresentationGenericObjectId>?): Builder =
            apply { this.dataGroupIds = dataGroupIds }

        fun setDataGroupIds(dataGroupIds: List<PresentationGenericObjectId>?) {
            this.dataGroupIds = dataGroupIds
        }

        fun functionGroupId(functionGroupId: String?): Builder =
            apply { this.functionGroupId = functionGroupId }

        fun setFunctionGroupId(functionGroupId: String?) {
            this.functionGroupId = functionGroupId
        }
    }
}
