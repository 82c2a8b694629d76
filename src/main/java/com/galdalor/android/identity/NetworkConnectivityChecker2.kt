/*
 * Reports whether the device is online by reading the active network's capabilities from
 * ConnectivityManager, behind the Availability interface.
 */
package com.galdalor.android.identity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Provides a check mechanism of whether a device is offline or not.
 */
internal class NetworkConnectivityChecker(
    private val applicationContext: Context,
) : Availability {

    @SuppressLint("MissingPermission")
    override fun isAvailable(): Boolean {
        // Network state can only be read with ACCESS_NETWORK_STATE, so the capabilities are
        // queried only when it is granted.
        return if (applicationContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Null capabilities, as when no network is active, count as offline; otherwise Wi-Fi,
            // cellular or Ethernet counts as online.
            networkCapabilities != null &&
                networkCapabilities.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
        } else {
            // Without the permission the device is reported as online.
            true
        }
    }
}
