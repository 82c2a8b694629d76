/*
 * Carries an optional list of user identifiers under the JSON key users, mapped by Moshi and
 * passable as a Parcelable, with a Builder that collects the list before build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class UsersForServiceAgreement(
    @Json(name = "users")
    val users: List<String>? = null
) : Parcelable {

    /**
     * Compares list contents, so equal lists in separate instances make equal objects.
     */
    override fun equals(other: Any?): Boolean =
        other is UsersForServiceAgreement && users == other.users

    override fun hashCode(): Int = Objects.hash(users)

    override fun toString(): String = "UsersForServiceAgreement(users=$users)"

    class Builder {

        private var users: List<String>? = null

        fun build(): UsersForServiceAgreement = UsersForServiceAgreement(users)

        fun getUsers(): List<String>? = users

        fun withUsers(users: List<String>?): Builder = apply { this.users = users }

        fun setUsers(users: List<String>?) {
            this.users = users
        }
    }
}
