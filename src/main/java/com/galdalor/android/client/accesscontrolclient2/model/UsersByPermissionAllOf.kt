/*
 * Carries an optional list of user ids, mapped to JSON by Moshi and sent as a Parcelable, with a
 * Builder that holds the list until build creates the object.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class UsersByPermissionAllOf(
    @Json(name = "userIds")
    val userIds: List<String>? = null
) : Parcelable {

    /**
     * Equality and hashCode both rest on the list contents alone, so a null list equals only
     * another null list.
     */
    override fun equals(other: Any?): Boolean =
        other is UsersByPermissionAllOf && userIds == other.userIds

    override fun hashCode(): Int = Objects.hash(userIds)

    override fun toString(): String = "UsersByPermissionAllOf(userIds=$userIds)"

    class Builder {

        private var userIds: List<String>? = null

        fun build(): UsersByPermissionAllOf = UsersByPermissionAllOf(userIds)

        fun getUserIds(): List<String>? = userIds

        fun withUserIds(userIds: List<String>?): Builder = apply { this.userIds = userIds }

        fun setUserIds(userIds: List<String>?) {
            this.userIds = userIds
        }
    }
}
