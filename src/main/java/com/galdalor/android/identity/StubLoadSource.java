package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The default notification accounts use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
public final class StubLoadSource implements LoadSource {

    @Override
    @Nullable
    public Object load(@NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubLoadSource.class);
    }
}
