/*
 * Holds the two passwords sent to change a password, read and written as JSON through Moshi and
 * passed between Android components as a Parcelable. Equality and hashing cover both fields, while
 * toString hides them. The nested Builder collects fields by chained with-calls or plain setters,
 * and build() then creates the request.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Request body containing the existing password and the new password.
 */

@JsonClass(generateAdapter = true)
@Parcelize
class ChangePasswordRequest(
    @Json(name = "existingPassword")
    val existingPassword: String,
    @Json(name = "newPassword")
    val newPassword: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        val o = other as? ChangePasswordRequest ?: return false
        return existingPassword == o.existingPassword && newPassword == o.newPassword
    }

    override fun hashCode(): Int = Objects.hash(existingPassword, newPassword)

    /**
     * Both values print as fixed asterisks, so the text never contains either password.
     */
    override fun toString(): String =
        "ChangePasswordRequest(existingPassword=****,newPassword=****)"

    class Builder {
        private var existingPassword: String? = null
        fun withExistingPassword(existingPassword: String): Builder {
            this.existingPassword = existingPassword
            return this
        }
        fun getExistingPassword(): String? = existingPassword
        fun setExistingPassword(existingPassword: String?) {
            this.existingPassword = existingPassword
        }
        private var newPassword: String? = null
        fun withNewPassword(newPassword: String): Builder {
            this.newPassword = newPassword
            return this
        }
        fun getNewPassword(): String? = newPassword
        fun setNewPassword(newPassword: String?) {
            this.newPassword = newPassword
        }
        
        /**
         * Throws NullPointerException through !! when either password was never set or was set to
         * null through a setter.
         */
        fun build(): ChangePasswordRequest = ChangePasswordRequest(existingPassword!!, newPassword!!)
        
    }
}
