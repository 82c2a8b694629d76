/*
 * Works out the menu of options for one card. Three action factories, replace, debit and credit,
 * are each mapped against the card, and any that yield null are dropped. A lock/unlock provider is
 * then created from the card and configuration. The result is null only when no action survives
 * and no provider exists; otherwise both go to CardOptionsDsl.build.
 */
package com.galdalor.android.identity;

import kotlin.sequences.SequencesKt;
import kotlin.collections.ArraysKt;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardComponentFactory implements ActionResolver2 {
    /**
     * Stateless singleton; every call to resolve works only from its two arguments.
     */
    public static final CardComponentFactory INSTANCE = new CardComponentFactory();

    @Override
    @Nullable
    public final CardOptionsV2 resolve(@NotNull CardItem2 card, @NotNull CardsManagementConfiguration configuration) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Function1[] actions = new Function1[3];
        CardActionOptions actionOptions = CardActionOptions.INSTANCE;
        actions[0] = actionOptions.getReplaceCardAction();
        actions[1] = actionOptions.getDebitAction();
        actions[2] = actionOptions.getCreditAction();
        // The option order follows the array: replace, then debit, then credit. mapNotNull removes
        // actions that CardOptionMapper maps to null for this card, so the list may hold zero to
        // three entries.
        List<CardOption> options = SequencesKt.toList(SequencesKt.mapNotNull(ArraysKt.asSequence(actions), new CardOptionMapper(card)));
        CardOptionsProvider2 provider = CardOptionsProvider2.Companion.createLockUnlockCardOption(card, configuration);
        // If the list is empty but a provider exists, options are still built, with only the
        // provider and an empty list.
        return options.isEmpty() && provider == null ? null : CardOptionsDsl.build(new CardOptionsConfigurator(provider, options));
    }
}
