/*
 * Immutable value holding a card identifier and a nullable list of options. It provides the copy,
 * equals, hashCode and component accessors of a Kotlin data class. It also offers two helpers: a
 * copy whose options list is rebuilt through CollectionsKt.toList, and a check for whether any
 * options exist.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CardOptionsItem {
    @NotNull
    private final String cardIdentifier;

    @Nullable
    private final List<CardOptionsProvider2> cardOptions;

    public CardOptionsItem(@NotNull String cardId, @Nullable List<? extends CardOptionsProvider2> cardOptions) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        this.cardIdentifier = cardId;
        // Keeps the reference that was passed in. The cast only widens the wildcard type.
        this.cardOptions = (List<CardOptionsProvider2>) cardOptions;
    }

    /**
     * Each set bit in mask keeps the item's own value instead of the argument: bit 1 for the id
     * and bit 2 for the options. The marker is never read. With mask 1, the id comes from item and
     * the options come from the argument.
     */
    public static CardOptionsItem copyDefaults(CardOptionsItem item, String cardId, List cardOptions, int mask, Object marker) {
        return item.copy((mask & 1) != 0 ? item.cardIdentifier : cardId, (mask & 2) != 0 ? item.cardOptions : cardOptions);
    }

    /**
     * Keeps the identifier and replaces the options with the list built from them.
     */
    @NotNull
    public final CardOptionsItem copyWithClonedOptions() {
        CardOptionsItem cardOption = this;
        List<CardOptionsProvider2> options = this.cardOptions;
        List clonedOptions = null;
        if (options != null) {
            // Null options stay null; otherwise the list is whatever CollectionsKt.toList gives
            // back for them.
            clonedOptions = CollectionsKt.toList(options);
        }
        // Mask 1 keeps this item's identifier, so the null id argument is never used.
        return copyDefaults(cardOption, null, clonedOptions, 1, null);
    }

    @NotNull
    public final String getCardIdentifier() {
        return this.cardIdentifier;
    }

    @Nullable
    public final List<CardOptionsProvider2> getCardOptions() {
        return this.cardOptions;
    }

    @NotNull
    public final CardOptionsItem copy(@NotNull String cardId, @Nullable List<? extends CardOptionsProvider2> cardOptions) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        return new CardOptionsItem(cardId, cardOptions);
    }


    @NotNull
    public String toString() {
        return "CardOptionsItem(cardId=" + this.cardIdentifier + ", cardOptions=" + this.cardOptions + ')';
    }

    public int hashCode() {
        // Uses the same 31-based combination as a data class. A null list adds 0, so with id hash
        // h and null options the result is h * 31.
        int result = this.cardIdentifier.hashCode();
        List<CardOptionsProvider2> list = this.cardOptions;
        result = result * 31 + (list == null ? 0 : list.hashCode());
        return result;
    }

    /**
     * Intrinsics.areEqual treats two null option lists as equal. Two items with the same id and no
     * options therefore compare equal.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CardOptionsItem)) return false;
        CardOptionsItem cardOptionsItem = (CardOptionsItem) other;
        if (!Intrinsics.areEqual(this.cardIdentifier, cardOptionsItem.cardIdentifier)) return false;
        if (!Intrinsics.areEqual(this.cardOptions, cardOptionsItem.cardOptions)) return false;
        return true;
    }

    @NotNull
    public final String component1() {
        return this.cardIdentifier;
    }

    @Nullable
    public final List<CardOptionsProvider2> component2() {
        return this.cardOptions;
    }

    /**
     * A null list and an empty list both count as having no options.
     */
    public final boolean hasNoOptions() {
        Collection collection = this.cardOptions;
        return collection == null || collection.isEmpty();
    }
}
