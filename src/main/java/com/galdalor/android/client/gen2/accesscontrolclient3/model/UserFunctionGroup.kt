/*
 * Immutable pair of a function group id and name, serialized by Moshi's generated adapter and
 * parcelable on Android; Builder gathers both values mutably before build creates the instance.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class UserFunctionGroup(

    @Json(name = "functionGroupId")
    val functionGroupId: String,

    @Json(name = "functionGroupName")
    val functionGroupName: String,

) : Parcelable {

    /**
     * Two groups are equal only when both id and name match; hashCode hashes the same pair.
     */
    override fun equals(other: Any?): Boolean =
        other is UserFunctionGroup &&
            functionGroupId == other.functionGroupId &&
            functionGroupName == other.functionGroupName

    override fun hashCode(): Int = Objects.hash(functionGroupId, functionGroupName)

    override fun toString(): String =
        "UserFunctionGroup(functionGroupId=$functionGroupId,functionGroupName=$functionGroupName)"

    class Builder {

        var functionGroupId: String? = null

        var functionGroupName: String? = null

        /**
         * Throws NullPointerException if either property was left unset.
         */
        fun build(): UserFunctionGroup =
            UserFunctionGroup(
                functionGroupId = functionGroupId!!,
                functionGroupName = functionGroupName!!,
            )
    }
}
