/*
 * Implements the error reporter with methods that do nothing beyond checking their arguments for
 * null. The message suppliers are never invoked, so no message text is built, and lifecycle
 * notifications such as start, stop, pause and resume are dropped.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NoOpLogger implements ErrorReporter3 {
    @Override
    public void reportError(@NotNull Throwable ex, @NotNull Function0 msg) {
        // The checks still throw for a null exception or supplier, so callers must pass non-null
        // values even though nothing is reported.
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void onStart(@NotNull Function0 msg) {
        // Lifecycle callbacks only check the supplier and keep nothing, so repeated calls or calls
        // in any order have no effect.
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void onStop(@NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void onPause(@NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void reportWarning(@NotNull Throwable ex, @NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void reportFailure(@NotNull Throwable ex, @NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void reportCancellation(@NotNull Throwable ex, @NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void onResume(@NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void reportTimeout(@NotNull Throwable ex, @NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void onDestroy(@NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
