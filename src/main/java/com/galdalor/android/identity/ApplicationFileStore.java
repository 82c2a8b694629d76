/*
 * Implements RequestSender by handing the byte payload, file name, MIME type and directory to an
 * OutOfBandAuthContinuation built around this store, which runs the request under the caller's
 * coroutine continuation. The held Application is reachable through a static accessor.
 */
package com.galdalor.android.identity;

import android.app.Application;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ApplicationFileStore implements RequestSender {
    @NotNull
    private final Application application;

    public ApplicationFileStore(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public static final Application getApplication(ApplicationFileStore applicationFileStore) {
        return applicationFileStore.application;
    }

    @Override
    @Nullable
    public Object sendRequest(@NotNull byte[] data, @NotNull String fileName, @NotNull String mimeType, @NotNull String directory, @NotNull Continuation continuation) {
        // A new OutOfBandAuthContinuation is created on every call, capturing this store and all
        // four request values.
        return new OutOfBandAuthContinuation(this, data, fileName, mimeType, directory).sendRequest(continuation);
    }
}
