/*
 * Settings and hooks for one request: the target HttpRequest, a timeout, boolean-returning accept,
 * handle and onResult methods, and cancel.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestSession {
    boolean accept(@NotNull String str);

    @NotNull
    HttpRequest getTarget();

    long getTimeout();

    boolean handle(@NotNull BinaryPayload payload);

    boolean onResult(int i, @Nullable String str);

    void cancel();
}
