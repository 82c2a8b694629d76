/*
 * Holds a blocked flag for the device as the string "true" in in-memory storage, and on each
 * activity resume hands a blocked device to DeviceDeregistrationHandler unless the current
 * navigation destination is one of the destinations not supported.
 */
package com.galdalor.android.identity

import androidx.navigation.NavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent
import org.koin.java.KoinJavaComponent

/**
 * Keeps track of whether the device is blocked after it has been deregistered.
 */
internal class DeviceBlockState(
    private val inMemoryStorageComponent: InMemoryStorageComponent,
    private val notSupportedDestinations: List<Int>
) {

    /**
     * Stores the text "true", which isDeviceBlocked later parses back to a Boolean.
     */
    fun setDeviceBlocked() {
        BBLogger.debug(DeviceBlockState::class.java.simpleName, "onDeviceDeregistered - setDeviceBlocked")
        inMemoryStorageComponent.setItem(DEVICE_BLOCKED_KEY, "true")
    }

    fun clearDeviceBlocked() {
        BBLogger.debug(DeviceBlockState::class.java.simpleName, "onDeviceDeregistered - clearDeviceBlocked")
        inMemoryStorageComponent.removeItem(DEVICE_BLOCKED_KEY)
    }

    /**
     * Does not clear the flag, so each later resume repeats the handler call until
     * clearDeviceBlocked runs.
     */
    fun onActivityResume() {
        BBLogger.debug(DeviceBlockState::class.java.simpleName, "onDeviceDeregistered - onActivityResume")
        // Check if device has been blocked
        if (!isDeviceBlocked()) return

        // Check destination is still allowed
        val navController = KoinJavaComponent.getKoin().get<NavController>()
        // With no current destination this is null; the list holds no null, so the check fails and
        // the handler is still called.
        val id = navController.currentDestination?.id
        if (notSupportedDestinations.contains(id)) {
            BBLogger.debug(
                DeviceBlockState::class.java.simpleName,
                "onDeviceDeregistered - current destination is not supported",
            )
            return
        }

        BBLogger.debug(
            DeviceBlockState::class.java.simpleName,
            "onDeviceDeregistered - onActivityResume -> onDeviceBlocked"
        )
        KoinJavaComponent.getKoin().get<DeviceDeregistrationHandler>()
            .onDeviceBlocked()
    }

    /**
     * A missing item, or any text other than "true" ignoring case, counts as not blocked.
     */
    private fun isDeviceBlocked(): Boolean =
        inMemoryStorageComponent.getItem(DEVICE_BLOCKED_KEY)?.toBoolean() ?: false

    companion object {

        private const val DEVICE_BLOCKED_KEY = "device.blocked.key"
    }
}
