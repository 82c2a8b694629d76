/*
 * Reports whether a network connection is up or being set up, but answers true whenever
 * ACCESS_NETWORK_STATE is not granted, so false comes only from a readable network state.
 */
package com.galdalor.android.identity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager

public class NetworkConnectivityChecker3(
    applicationContext: Context
) : EnabledCheck {

    private val context = applicationContext

    @SuppressLint("MissingPermission")
    override fun isEnabled(): Boolean =
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, activeNetworkInfo is null and the result is false.
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        } else {
            // Without the permission the network state can't be read, so it is treated as available.
            true
        }
}
