/*
 * Answers network availability by passing the held context to NetworkUtils.isNetworkAvailable on
 * every call, with nothing cached between calls.
 */
package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatusChecker implements CardDataStore {
    @NotNull
    private final Context context;

    public NetworkStatusChecker(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(this.context);
    }
}
