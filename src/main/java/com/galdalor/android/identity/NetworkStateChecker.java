/*
 * Reports whether the network is available, using a lazily created ConnectivityManager. The static
 * accessor gives the provider lambda, which receives this instance, access to the private
 * application context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateChecker implements Availability2 {
    @NotNull
    private final Context applicationContext;
    @NotNull
    private final Lazy connectivityManagerLazy;

    public NetworkStateChecker(@NotNull Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.applicationContext = applicationContext;
        // The manager is not fetched until isAvailable first needs it.
        this.connectivityManagerLazy = LazyKt.lazy(new ConnectivityManagerProvider(this));
    }

    public static final Context getApplicationContext(NetworkStateChecker checker) {
        return checker.applicationContext;
    }

    private final ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) this.connectivityManagerLazy.getValue();
    }

    // Without the network state permission the network is assumed to be available.
    @Override
    public boolean isAvailable() {
        int checkCheckCallingOrSelfPermission = this.applicationContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE");
        // 0 means the permission is granted. Any other result returns true at once and never
        // touches the ConnectivityManager.
        if (checkCheckCallingOrSelfPermission != 0) {
            return true;
        }
        // Both calls return the same lazy instance. The capabilities are null when there is no
        // active network, which makes the result false.
        NetworkCapabilities networkCapabilities = getConnectivityManager().getNetworkCapabilities(getConnectivityManager().getActiveNetwork());
        // True only when the active network reports capability 12.
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
