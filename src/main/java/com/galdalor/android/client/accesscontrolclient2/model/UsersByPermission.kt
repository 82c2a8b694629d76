/*
 * Carries an optional user id list and an optional string-to-string additions map. The generated
 * Moshi adapter turns it to and from JSON, and it passes between Android components as a
 * Parcelable. The nested Builder gathers the same two values and creates an instance on build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class UsersByPermission(
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
    @Json(name = "userIds")
    val userIds: List<String>? = null
) : Parcelable {

    /**
     * Compares contents, so separate instances with equal maps and lists, or with both fields
     * null, count as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is UsersByPermission && additions == other.additions && userIds == other.userIds

    override fun hashCode(): Int = Objects.hash(additions, userIds)

    override fun toString(): String = "UsersByPermission(additions=$additions,userIds=$userIds)"

    class Builder {

        private var additions: Map<String, String>? = null

        private var userIds: List<String>? = null

        /**
         * Hands the current references to the constructor as they are, without copying, and may be
         * called more than once.
         */
        fun build(): UsersByPermission = UsersByPermission(additions, userIds)

        fun getAdditions(): Map<String, String>? = additions

        fun getUserIds(): List<String>? = userIds

        fun withAdditions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        fun withUserIds(userIds: List<String>?): Builder = apply { this.userIds = userIds }

        fun setUserIds(userIds: List<String>?) {
            this.userIds = userIds
        }
    }
}
