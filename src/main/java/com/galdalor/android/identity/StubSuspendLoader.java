package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The default arrangement views use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
public final class StubSuspendLoader implements SuspendLoader {

    @Override
    @Nullable
    public Object load(@NotNull LoadRequest request, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubSuspendLoader.class);
    }
}
