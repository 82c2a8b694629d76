/*
 * Implements StorageProvider on top of an Android Application. fetchData hands each request to
 * resolveTransactionSigning, and getApplication exposes the held instance to code outside the
 * class.
 */
package com.galdalor.android.identity;

import android.app.Application;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ApplicationStorage implements StorageProvider {
    @NotNull
    private final Application application;

    public ApplicationStorage(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /**
     * Static accessor for the private application field, which has no instance getter; passing a
     * null storage throws NullPointerException.
     */
    public static final Application getApplication(ApplicationStorage storage) {
        return storage.application;
    }

    @Override
    @Nullable
    public Object fetchData(@NotNull String name, @NotNull String key, boolean forceRefresh, @NotNull Continuation continuation) {
        // The fetch runs through resolveTransactionSigning on the IO scope and suspends the caller
        // through the continuation.
        return ResolveTransactionSigningKt.resolveTransactionSigning(forceRefresh, this, name, key, continuation);
    }
}
