/*
 * Opens the cache store, then starts settings initialization without overriding previous state.
 * Success is handed to a ConsentFetchTask built from the launcher and the same store, and errors
 * are passed to the consent logger.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.errors.UsercentricsException

internal class ConsentInitializer(
    private val sdk: CacheStore,
    private val settingsRepository: SettingsRepository,
    private val callback: CoroutineLauncher
) {

    suspend operator fun invoke() {
        sdk.open()
        settingsRepository.initialize(overridePrevious = false, onSuccess = ConsentFetchTask(callback, sdk), onError = ConsentErrorHandler::handleError)
    }

    private object ConsentErrorHandler {
        fun handleError(error: UsercentricsException) {
            ConsentLogger.reportError(error)
        }
    }
}
