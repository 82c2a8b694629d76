/*
 * Copies the first value of each of the session_id, execution and tab_id response headers into the
 * registered encrypted storage. A header that is absent leaves its stored entry unchanged.
 */
package com.galdalor.android.identity

import com.galdalor.android.Backbase
import com.galdalor.android.plugins.storage.BBStorage
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage
import com.galdalor.android.utils.net.response.Response

fun Response.storeSessionHeaders() {
    // The cast throws when the plugin is null or is not a BBStorage, and this happens before any
    // header is read.
    val backbaseEncryptedStorage = (Backbase.requireInstance()
        .getRegisteredPlugin(EncryptedStorage::class.java) as BBStorage)

    headers?.get("session_id")?.firstOrNull()?.let {
        backbaseEncryptedStorage.setItem("", "session_id", it)
    }
    headers?.get("execution")?.firstOrNull()?.let {
        backbaseEncryptedStorage.setItem("", "execution", it)
    }
    headers?.get("tab_id")?.firstOrNull()?.let {
        backbaseEncryptedStorage.setItem("", "tab_id", it)
    }
}
