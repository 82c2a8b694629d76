/*
 * Derives a payable amount from a product, but only for general accounts. The amount is built from
 * the account's minimum payment and currency; every other kind of product gets null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.Amount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class AmountExtensions {
    @Nullable
    public static final Amount toAmount(@NotNull ParcelableMarker2 product) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        Amount amount = null;
        // A non-null result needs product to be a GeneralAccount2 that is none of the six other
        // listed types; any product failing that test returns null.
        if (!(product instanceof CurrentAccount2) && !(product instanceof SavingsAccount2) && !(product instanceof CreditCard2) && !(product instanceof DebitCard2) && !(product instanceof InvestmentAccount3) && !(product instanceof SearchResultDetails) && !(product instanceof DescriptionSource) && product instanceof GeneralAccount2) {
            GeneralAccount2 account = (GeneralAccount2) product;
            // AmountValue pairs the minimum payment with the currency and converts them into the
            // journey's Amount.
            amount = (new AmountValue(account.getMinimumPayment(), account.getCurrency())).toAmount();
        }

        return amount;
    }
}
