/*
 * Answers network availability from the context it was built with. It asks NetworkUtils afresh on
 * every call and never caches the result.
 */
package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateProvider implements NetworkStateSource {
    @NotNull
    private final Context appContext;

    public NetworkStateProvider(@NotNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(this.appContext);
    }
}
