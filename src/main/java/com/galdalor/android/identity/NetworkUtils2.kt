package com.galdalor.android.identity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Utility class for network-related operations.
 */
abstract class NetworkUtils2 {
    /**
     * Companion object containing utility methods for network operations.
     */
    companion object {

        /**
         * Checks if the device has an active cellular or Wi-Fi connection.
         * Without the network state permission the network is assumed to be available.
         *
         * @param context The application context
         * @return True if network is available, false otherwise
         */
        @SuppressLint("MissingPermission")
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val permission = Manifest.permission.ACCESS_NETWORK_STATE
            val permissionGranted = context.checkCallingOrSelfPermission(permission) ==
                PackageManager.PERMISSION_GRANTED
            // getNetworkCapabilities needs ACCESS_NETWORK_STATE, so it is only queried when that
            // permission is held.
            if (permissionGranted) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetwork is null when no network is active. Capabilities are then null and
                // the result is false.
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                // Only cellular or Wi-Fi count, so other transports such as Ethernet report false.
                return (
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                    )
            }
            // Without the permission availability cannot be checked, so it is reported as
            // available.
            return true
        }
    }
}
