/*
 * Declares a countable resource that reports readiness, fetches through a continuation argument
 * and can be released.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CardResource {

    int getCount();

    boolean isReady();

    @Nullable
    Object fetch(@NotNull FetchContinuation fetchContinuation);

    void release();
}
