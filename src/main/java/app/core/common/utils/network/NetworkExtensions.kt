package app.core.common.utils.network

import com.galdalor.android.Backbase
import com.galdalor.android.plugins.storage.BBStorage
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage
import com.galdalor.android.utils.net.NetworkConnector
import com.galdalor.android.utils.net.response.Response
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs the request on the given dispatcher and returns its response.
 */
suspend fun NetworkConnector.executeRequest(dispatcher: CoroutineDispatcher): Response =
    withContext(dispatcher) { connect() }

/**
 * Keeps the identity session of a challenge response (headers session_id, execution, tab_id) in
 * the encrypted storage, where IdentityUtils.buildSessionParams reads it for the next request.
 */
fun Response.saveSession() {
    val storage = Backbase.requireInstance().getRegisteredPlugin(EncryptedStorage::class.java) as BBStorage
    for (key in listOf("session_id", "execution", "tab_id")) {
        // Header names are matched without case, as servers and connections may change it.
        val value = headers?.entries?.firstOrNull { it.key.equals(key, ignoreCase = true) }?.value?.firstOrNull()
        value?.let { storage.storageComponent.setItem(key, it) }
    }
}
