/*
 * Maps the credit/debit filter selection to the chip that represents it. An empty option gives the
 * unselected chip, and CREDIT or DEBIT gives the chip with the matching label.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreditDebitFilterKt {
    @Nullable
    public static final FilterChipRepresentation createCreditDebitFilterChip(@NotNull CreditDebitFilterOption creditDebitFilterOption) {
        Intrinsics.checkNotNullParameter(creditDebitFilterOption, "filterOption");
        // Emptiness is checked first, so an empty option never reaches the indicator comparisons,
        // whatever its indicator holds.
        if (creditDebitFilterOption.isEmpty()) {
            return BlockBuilderKt.build(CreditDebitUnselectedChipConfig.INSTANCE);
        } else if (creditDebitFilterOption.getCreditDebitIndicator() == CreditDebitIndicatorItem.CREDIT) {
            return BlockBuilderKt.build(CreditDebitCreditChipConfig.INSTANCE);
        } else if (creditDebitFilterOption.getCreditDebitIndicator() == CreditDebitIndicatorItem.DEBIT) {
            return BlockBuilderKt.build(CreditDebitDebitChipConfig.INSTANCE);
        } else {
            // Any other indicator, including null on a non-empty option, yields no chip, so
            // callers must handle a null result.
            return null;
        }
    }
}
