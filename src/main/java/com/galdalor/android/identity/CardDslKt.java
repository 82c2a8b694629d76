/*
 * Holds one static Card factory meant for a Kotlin builder lambda; the class is abstract and the
 * factory static, so no instance is ever needed.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a [Card] by applying the initializer to a new builder.
 */
public abstract class CardDslKt {
    @NotNull
    private static final String backgroundDeprecationMessage = "The background of the card is now provided by [CardImagesUseCase]. To customize the background of the card, provide an implementation of [CardImagesUseCase] to koin scoped by [CardsManagementJourneyScope].";

    public static final Card Card(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Card.Builder builder = new Card.Builder();
        // The lambda's return value is dropped; only its changes to the builder reach build.
        initializer.invoke(builder);
        return builder.build();
    }
}
