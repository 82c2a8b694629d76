/*
 * Single-method contract that produces a DeferredText from an AmountCurrency and a
 * CardsManagementConfiguration, both non-null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public interface TextResolver2 {
    @NotNull
    DeferredText resolveText(@NotNull AmountCurrency amountCurrency, @NotNull CardsManagementConfiguration cardsManagementConfiguration);
}
