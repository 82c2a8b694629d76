package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The cards user manager use case: loads the card holder's details. load suspends and returns the result.
 */
public interface CardDetailsSource {
    @Nullable
    Object load(@NotNull Continuation continuation1);
}
