/*
 * Stores a username and password under fixed keys in encrypted storage and reads them back as
 * UserCredentials.
 */
package com.zaldedor.mobile.common.utils

import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent

class CredentialsHandler(private val storageComponent: EncryptedStorageComponent) {

    /**
     * A stored username is required, while a missing password becomes an empty string, so after
     * clearPassword the username is still returned.
     */
    fun loadCredentials(): UserCredentials? {
        val username = storageComponent.getItem(USERNAME_KEY) ?: return null
        val password = storageComponent.getItem(PASSWORD_KEY) ?: ""
        return UserCredentials(username, password)
    }

    fun saveCredentials(userCredentials: UserCredentials?) {
        // A null argument leaves the stored values unchanged.
        if (userCredentials == null) return
        storageComponent.setItem(USERNAME_KEY, userCredentials.username)
        storageComponent.setItem(PASSWORD_KEY, userCredentials.password)
    }

    fun clearPassword() {
        storageComponent.removeItem(PASSWORD_KEY)
    }

    companion object {
        private const val USERNAME_KEY = "advz.username"
        private const val PASSWORD_KEY = "advz.password"
    }

}
