package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The cards use case: lists the user's cards, changes a card's lock status and replaces a card.
 */
public interface ChoiceSource {
    @Nullable
    Object getCards(@Nullable GetCardsRequestParams page, @NotNull Continuation continuation);

    @Nullable
    Object updateLockStatus(@NotNull UpdateLockStatusParams lockStatus, @NotNull Continuation continuation);

    /** Orders a replacement of the card, for the reason given; success holds the card. */
    @Nullable
    Object fetchCard(@NotNull OtpChoiceRequest replaceCardParams, @NotNull Continuation continuation);

    /** The fee of a card's replacement; success holds the fee. */
    @Nullable
    Object fetchFee(@NotNull GetReplacementFeeRequestParams replacementFeeParams, @NotNull Continuation continuation);

    /** Activates a card with the code the user entered; success holds the activated card. */
    @Nullable
    Object fetchCardByAccount(@NotNull ActivateRequestParams request, @NotNull Continuation continuation);

    /** Requests a new PIN for the card, the entered CVV authorizing it; success holds the card. */
    @Nullable
    Object fetchCardById(@NotNull RequestPinRequestParams request, @NotNull Continuation continuation);

    /** Changes the card's spending limits; success holds the card. */
    @Nullable
    Object changeSpendingLimit(@NotNull ChangeLimitsRequestParams request, @NotNull Continuation continuation);
}
