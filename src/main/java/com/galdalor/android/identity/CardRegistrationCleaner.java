/*
 * A completion listener that stops the card registration repository it was given when onComplete
 * fires; it holds no other state, so each completion call triggers one stop.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardRegistrationCleaner implements CompletionListener3 {

    @NotNull
    private final CardRegistrationRepository cardRegistrationRepository;

    public CardRegistrationCleaner(@NotNull CardRegistrationRepository cardRegistrationRepository) {
        // A null repository is rejected at construction with an exception naming the parameter, so
        // onComplete never dereferences null.
        Intrinsics.checkNotNullParameter(cardRegistrationRepository, "cardRegistrationRepository");
        this.cardRegistrationRepository = cardRegistrationRepository;
    }

    @Override
    public void onComplete() {
        this.cardRegistrationRepository.stop();
    }
}
