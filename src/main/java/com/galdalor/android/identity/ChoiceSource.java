package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The cards use case: lists the user's cards and changes a card's lock status.
 */
public interface ChoiceSource {
    @Nullable
    Object getCards(@Nullable GetCardsRequestParams page, @NotNull Continuation continuation);

    @Nullable
    Object updateLockStatus(@NotNull UpdateLockStatusParams lockStatus, @NotNull Continuation continuation);
}
