/*
 * Suspending source with two operations, a screen fetch by id and version and a password change,
 * each taking a Continuation and returning a nullable result. NullContentSource implements both by
 * returning null at once, without reading its arguments.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface ContentSource2 {
    @Nullable
    Object fetch(@NotNull String screenId, @NotNull String screenVersion, @NotNull Continuation continuation);

    /**
     * Suspending change of the user's password from the current one to the new one.
     */
    @Nullable
    Object changePassword(@NotNull String currentPassword, @NotNull String newPassword, @NotNull Continuation continuation);

    /**
     * Stateless no-op source, reachable only through INSTANCE because the constructor is private.
     */
    public static final class NullContentSource implements ContentSource2 {
        @NotNull
        public static final NullContentSource INSTANCE = new NullContentSource();

        private NullContentSource() {
        }

        @Override
        @Nullable
        public Object fetch(@NotNull String screenId, @NotNull String screenVersion, @NotNull Continuation continuation) {
            return null;
        }

        @Override
        @Nullable
        public Object changePassword(@NotNull String currentPassword, @NotNull String newPassword, @NotNull Continuation continuation) {
            return null;
        }
    }
}
