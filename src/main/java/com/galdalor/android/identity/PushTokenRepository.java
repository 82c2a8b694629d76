/*
 * Supplies the device push token by running a PushTokenRegistrar block through
 * CoroutineSuspendHelper.runScoped, handing it this repository, which holds the push client and
 * the stored configuration.
 */
package com.galdalor.android.identity;

import com.galdalor.android.push.token.PushTokenClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class PushTokenRepository implements PushTokenSource {
    @NotNull
    private final PushTokenClient pushTokenClient;
    @NotNull
    private final ConfigPreferences appBasicDataStorage;

    public PushTokenRepository(@NotNull PushTokenClient pushTokenClient, @NotNull ConfigPreferences appBasicDataStorage) {
        Intrinsics.checkNotNullParameter(pushTokenClient, "pushTokenClient");
        Intrinsics.checkNotNullParameter(appBasicDataStorage, "appBasicDataStorage");
        this.pushTokenClient = pushTokenClient;
        this.appBasicDataStorage = appBasicDataStorage;
    }

    /**
     * These static accessors give code outside this class read access to the two private
     * dependencies.
     */
    public static final ConfigPreferences access$getAppBasicDataStorage$p(PushTokenRepository repository) {
        return repository.appBasicDataStorage;
    }

    public static final PushTokenClient access$getPushTokenClient$p(PushTokenRepository repository) {
        return repository.pushTokenClient;
    }

    @Override
    @Nullable
    public Object fetchPushToken(@NotNull Continuation continuation) {
        // A new registrar is created for each call, so each fetch runs on its own; the result is
        // whatever runScoped returns.
        return CoroutineSuspendHelper.runScoped(new PushTokenRegistrar(this, null));
    }
}
