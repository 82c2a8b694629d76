/*
 * Holds a non-null list of predefined card sections and returns the same list reference it stored.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CardSectionsState extends HiddenConstructorBase {
    @NotNull
    private final List<PredefinedCardSection> cardUISections;

    public CardSectionsState(@NotNull List<PredefinedCardSection> list) {
        // The superclass gets a null argument; the list itself is checked on the next line.
        super(null);
        Intrinsics.checkNotNullParameter(list, "cardUISections");
        this.cardUISections = list;
    }

    @NotNull
    public final List<PredefinedCardSection> getCardUISections() {
        return this.cardUISections;
    }
}
