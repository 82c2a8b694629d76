/*
 * Configures the added-to-wallet content builder. AddedToWalletBadgeMapper hands this singleton to
 * the AddedToWalletContent factory, so every card on the details screen gets identical badge
 * content.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

/**
 * Added-to-wallet label with the Google Pay wallet icon, no separator and no background.
 */
public final class WalletBadgeContent extends Lambda implements Function1 {
    public static final WalletBadgeContent INSTANCE = new WalletBadgeContent();

    public WalletBadgeContent() {
        super(1);
    }

    public final void invoke(@NotNull AddedToWalletContent.Builder builder) {
        builder.setLabel(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_addedToWallet_label));
        builder.setIcon(new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.ic_google_pay_wallet));
        // The separator flag is a BooleanValueSource.Constant, so it stays false instead of being
        // computed per card.
        builder.setShowSeparator(new BooleanValueSource.Constant(false));
        builder.setBackground(null);
    }

    /**
     * Function1 bridge: casts the argument to the builder and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((AddedToWalletContent.Builder) o);
        return kotlin.Unit.INSTANCE;
    }
}
