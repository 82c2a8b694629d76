/*
 * Reads session values from the encrypted storage plugin to build a query-string suffix, and
 * registers the configured default HTTP headers on the network connector.
 */
package com.zaldedor.mobile.common.identity

import com.galdalor.android.Backbase
import com.galdalor.android.plugins.storage.BBStorage
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage
import com.galdalor.android.utils.net.NetworkConnectorBuilder

object IdentityUtils {

    fun buildSessionParams(): String {
        val encryptedStorage: BBStorage =
            Backbase.requireInstance().getRegisteredPlugin(EncryptedStorage::class.java) as BBStorage
        // If any of the three stored items is missing, an empty string is returned instead of a
        // partial suffix.
        val authSessionId = encryptedStorage.storageComponent.getItem("session_id") ?: return ""
        val execution = encryptedStorage.storageComponent.getItem("execution") ?: return ""
        val tabId = encryptedStorage.storageComponent.getItem("tab_id") ?: return ""
        val sessionParams =
            mapOf("auth_session_id" to authSessionId, "execution" to execution, "tab_id" to tabId)
        val returnValue = sessionParams.entries.map { "${it.key}=${it.value}" }.joinToString("&")
        // The leading "&" lets the result be appended to an existing query, for example
        // "&auth_session_id=a&execution=b&tab_id=c".
        return "&${returnValue}"
    }

    /**
     * Does nothing unless the custom configuration holds a map under "default-http-headers". When
     * it does, a JSON Content-Type header is appended after those headers.
     */
    fun appendDefaultHeaders() {
        (Backbase.requireInstance().configuration.custom["default-http-headers"] as? Map<String, String>)?.let { defaultHeaders ->
            NetworkConnectorBuilder.Configurations.appendHeaders(defaultHeaders.toMap())
            NetworkConnectorBuilder.Configurations.appendHeaders(mapOf("Content-Type" to "application/json"))
        }
    }

}
