/*
 * Builds payment card content. The default provide asks the configuration's style resolver for the
 * card's style and passes that style and the optional text to PaymentCardContents.create. The
 * static provide$default entry applies default arguments and then calls provide.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface CardProvider {
    // Applies the default arguments of provide: bit 4 of the mask replaces the text with null.
    static PaymentCardContent provide$default(final CardProvider cardProvider, final CardsManagementConfiguration configuration, final CardItem2 card, final DeferredText text, final int mask, final Object superCall) {
        // A non-null superCall is rejected, so this entry cannot be used for calls made through
        // super.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: provide");
        }
        // For example, a mask of 4 gives 4 & 4 = 4, so the text becomes null; a mask of 0 keeps
        // the given text.
        return cardProvider.provide(configuration, card, (mask & 4) != 0 ? null : text);
    }

    @NotNull
    default PaymentCardContent provide(@NotNull CardsManagementConfiguration configuration, @NotNull CardItem2 card, @Nullable DeferredText text) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(card, "card");
        CardStyle style = configuration.getStyleResolver().resolve(card);
        return PaymentCardContents.create(card, new CardContentInitializer(style, text));
    }
}
