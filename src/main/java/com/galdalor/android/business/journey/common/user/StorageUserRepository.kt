package com.galdalor.android.business.journey.common.user

import com.galdalor.android.identity.User
import com.galdalor.android.plugins.storage.StorageComponent

/**
 * The [UserRepository] the universal app registers by default (DefaultModules): the username is kept in
 * the app's [StorageComponent], the signed-in [User] only in memory. A password is never stored;
 * saveCredentials keeps the username alone.
 */
class StorageUserRepository(private val storage: StorageComponent) : UserRepository {

    private var user: User? = null

    override fun setUser(user: User) {
        this.user = user
    }

    /** Before a user is set this is an empty [User] (no service agreements). */
    override fun getUser(): User = user ?: User()

    override fun isLoggedIn(): Boolean = user != null

    @Deprecated("This method is unsafe and shouldn't be used.")
    override fun getPassword(): CharArray? = null

    override fun getUsername(): CharArray? = storage.getItem(KEY_USERNAME)?.toCharArray()

    override fun isRememberMeEnabled(): Boolean = isUsernameSaved()

    override fun isUsernameSaved(): Boolean = storage.getItem(KEY_USERNAME) != null

    @Deprecated("This method is unsafe. You shouldn't store user's password.")
    override fun saveCredentials(username: CharArray, password: CharArray) {
        saveUsername(username)
    }

    override fun saveUsername(username: CharArray) {
        storage.setItem(KEY_USERNAME, String(username))
    }

    override fun clearCredentials() {
        storage.removeItem(KEY_USERNAME)
    }

    override fun clearSession() {
        user = null
    }

    override fun hasSavedCredentials(): Boolean = isUsernameSaved()

    private companion object {
        const val KEY_USERNAME = "user_repository.username"
    }
}
