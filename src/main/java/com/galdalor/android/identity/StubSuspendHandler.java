package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The default notification preferences use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
public final class StubSuspendHandler implements SuspendHandler {

    @Override
    @Nullable
    public Object handleUpdatePreferencesRequest(@NotNull UpdatePreferencesRequest request, @NotNull Continuation cont) {
        return UseCaseRegistry.cancelledResult(StubSuspendHandler.class);
    }

    @Override
    @Nullable
    public Object handleGetPreferencesRequest(@NotNull GetPreferencesRequest request, @NotNull Continuation cont) {
        return UseCaseRegistry.cancelledResult(StubSuspendHandler.class);
    }

    @Override
    @Nullable
    public Object handlePreferenceUpdate(@NotNull PreferenceUpdate request, @NotNull Continuation cont) {
        return UseCaseRegistry.cancelledResult(StubSuspendHandler.class);
    }
}
