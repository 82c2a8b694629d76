package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Clears a card data image that was shown: its bitmap is recycled, so the card data no longer stays in memory.
 * Answers Unit, or the failure of a Result when the bitmap could not be recycled.
 */
public final class CardDataImageHandler implements RequestHandler {
    @Override
    @NotNull
    public Object handle(@NotNull CardDataImage request) {
        try {
            request.getBitmap().recycle();
            return Unit.INSTANCE;
        } catch (RuntimeException e) {
            return ResultKt.createFailure(e);
        }
    }
}
