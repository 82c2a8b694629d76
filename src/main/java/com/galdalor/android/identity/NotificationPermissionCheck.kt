/*
 * Registers the device for push only if the POST_NOTIFICATIONS permission check passes. It
 * suspends until the registration flow completes.
 */
package com.galdalor.android.identity

import android.Manifest
import kotlinx.coroutines.flow.collect

internal suspend fun PaymentAuthorizationNavigator.notificationPermissionCheck() {
    if (!checkPermissionUseCase.test(Manifest.permission.POST_NOTIFICATIONS)) return
    pushDeviceRegistrationUseCase.registerDevice().collect()
}
