package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The default identity management use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
public final class StubContentSource2 implements ContentSource2 {

    @Override
    @Nullable
    public Object fetch(@NotNull String screenId, @NotNull String screenVersion, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubContentSource2.class);
    }

    @Override
    @Nullable
    public Object changePassword(@NotNull String currentPassword, @NotNull String newPassword, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubContentSource2.class);
    }
}
