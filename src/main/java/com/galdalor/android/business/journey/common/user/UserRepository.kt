/*
 * Declares storage for the current User and for saved login data: the username, the remember-me
 * and saved-username flags, and deprecated password access. Credentials are passed as CharArray,
 * and a nested CorruptedUserDataException type is declared.
 */
package com.galdalor.android.business.journey.common.user

import com.galdalor.android.identity.User

interface UserRepository {

    fun setUser(user: User)
    fun getUser(): User

    fun isLoggedIn(): Boolean

    @Deprecated("This method is unsafe and shouldn't be used.")
    fun getPassword(): CharArray?
    fun getUsername(): CharArray?

    fun isRememberMeEnabled(): Boolean
    fun isUsernameSaved(): Boolean

    @Deprecated(
        message = "This method is unsafe. You shouldn't store user's password.",
        replaceWith = ReplaceWith("saveUsername(username"),
    )
    fun saveCredentials(username: CharArray, password: CharArray)

    fun saveUsername(username: CharArray)

    fun clearCredentials()
    fun clearSession()
    fun hasSavedCredentials(): Boolean

    class CorruptedUserDataException : Exception()
}
