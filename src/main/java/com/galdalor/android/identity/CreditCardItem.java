/*
 * Card list item that wraps one CreditCard2 and exposes its account id as the item id.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardItem implements CardItem {
    @NotNull
    private final CreditCard2 creditCard;
    @Nullable
    private final String cardId;

    public CreditCardItem(@NotNull CreditCard2 creditCard) {
        Intrinsics.checkNotNullParameter(creditCard, "creditCard");
        // The id is read once here, so getId returns the account id as it was at construction, and
        // it may be null.
        this.cardId = creditCard.getAccountId();
        this.creditCard = creditCard;
    }

    @Override
    @Nullable
    public String getId() {
        return this.cardId;
    }

    @Override
    @NotNull
    public CreditCard2 getCreditCard() {
        return this.creditCard;
    }

}
