package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatusChecker implements CardDataStore {
    @NotNull
    private final Context context;

    public NetworkStatusChecker(@NotNull Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(this.context);
    }
}
