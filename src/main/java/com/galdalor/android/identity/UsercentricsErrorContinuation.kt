/*
 * Clears the current value of the consent manager's dividerColor, then passes request, consent
 * manager and exception to ConsentLogger.handleError.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.errors.UsercentricsException

internal suspend fun CoroutineScope2.invokeWithScope(
    consentManager: ColorScheme,
    request: SettingsRepository,
    exception: UsercentricsException
) {
    consentManager.dividerColor.value.clear()
    ConsentLogger.handleError(request, consentManager, exception)
}
