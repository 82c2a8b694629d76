/*
 * Maps any card to the same added-to-wallet content, built from WalletBadgeContent;
 * createCardDetailsScreen installs it in the details UI data mapper.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

/**
 * Builds the {@link AddedToWalletContent} shown for a card.
 */
public final class AddedToWalletBadgeMapper extends Lambda implements Function1 {
    public static final AddedToWalletBadgeMapper INSTANCE = new AddedToWalletBadgeMapper();

    public AddedToWalletBadgeMapper() {
        super(1);
    }

    @NotNull
    public final AddedToWalletContent invoke(@NotNull CardItem2 card) {
        return AddedToWalletContentKt.AddedToWalletContent(WalletBadgeContent.INSTANCE);
    }

    @Override
    public Object invoke(Object card) {
        return invoke((CardItem2) card);
    }
}
