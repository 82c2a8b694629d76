package com.galdalor.android.identity

import android.content.Context
import android.net.ConnectivityManager

/**
 * Provides the system [ConnectivityManager] from the application [Context] of the [NetworkStateChecker].
 */
class ConnectivityManagerProvider(private val owner: NetworkStateChecker) : () -> ConnectivityManager {

    /**
     * The service is looked up again on every call, from the owner's application context, and is
     * never cached.
     */
    override operator fun invoke(): ConnectivityManager =
        NetworkStateChecker.getApplicationContext(owner).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
