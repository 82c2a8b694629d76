/*
 * Reports whether a network connection can be used, based on the connectivity service's active
 * network info, when network state permission is granted.
 */
package com.galdalor.android.identity

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.ConnectivityManager

/**
 * With permission, isReady is false when there is no active network, and true while connecting as
 * well as when connected.
 */
internal class NetworkConnectivityChecker(private val applicationContext: Context) : NetworkReader {
    // Without the network state permission the connection is assumed to be available.
    @SuppressLint("MissingPermission")
    override fun isReady() = if (applicationContext.checkCallingOrSelfPermission(permission.ACCESS_NETWORK_STATE) == PERMISSION_GRANTED) {
        (applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            ?.run { isConnectedOrConnecting }
            ?: false
    } else {
        true
    }
}
