/*
 * Pairs one function access group id with an optional list of data access group ids. Moshi can
 * parse it, and it can be passed as a Parcelable. Its Builder holds both values in nullable fields
 * set by chained with-calls or setters, and build() requires the id to be set. equals, hashCode
 * and toString all use the same two fields.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class Dataaccessgroupsforfunctionaccessgroupitem(
    @Json(name = "functionAccessGroupId")
    val functionAccessGroupId: String,
    @Json(name = "dataAccessGroupIds")
    val dataAccessGroupIds: List<String>? = null,
) : Parcelable {

    /**
     * Builder for [Dataaccessgroupsforfunctionaccessgroupitem].
     */
    class Builder {
        private var functionAccessGroupId: String? = null
        private var dataAccessGroupIds: List<String>? = null

        fun withFunctionAccessGroupId(functionAccessGroupId: String) =
            apply { this.functionAccessGroupId = functionAccessGroupId }
        fun getFunctionAccessGroupId(): String? = functionAccessGroupId
        fun setFunctionAccessGroupId(functionAccessGroupId: String?) {
            this.functionAccessGroupId = functionAccessGroupId
        }
        fun withDataAccessGroupIds(dataAccessGroupIds: List<String>?) =
            apply { this.dataAccessGroupIds = dataAccessGroupIds }
        fun getDataAccessGroupIds(): List<String>? = dataAccessGroupIds
        fun setDataAccessGroupIds(dataAccessGroupIds: List<String>?) {
            this.dataAccessGroupIds = dataAccessGroupIds
        }

        /**
         * !! throws NullPointerException if no id was set; a null id list is passed through as it
         * is.
         */
        fun build(): Dataaccessgroupsforfunctionaccessgroupitem =
            Dataaccessgroupsforfunctionaccessgroupitem(
            functionAccessGroupId = functionAccessGroupId!!,
            dataAccessGroupIds = dataAccessGroupIds,
        )
    }

    /**
     * The id lists are compared by List equality, which means the same strings in the same order,
     * or both null.
     */
    override fun equals(other: Any?): Boolean {
        return other is Dataaccessgroupsforfunctionaccessgroupitem &&
            functionAccessGroupId == other.functionAccessGroupId &&
            dataAccessGroupIds == other.dataAccessGroupIds
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int = Objects.hash(functionAccessGroupId, dataAccessGroupIds)

    override fun toString(): String {
        return buildString {
            append("Dataaccessgroupsforfunctionaccessgroupitem(")
            append("functionAccessGroupId=").append(functionAccessGroupId)
            append(",dataAccessGroupIds=").append(dataAccessGroupIds)
            append(')')
        }
    }
}
