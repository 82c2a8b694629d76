package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreditDebitFilterKt {
    @Nullable
    public static final ResponseHandle createCreditDebitFilterChip(@NotNull CreditDebitFilterOption creditDebitFilterOption) {
        Intrinsics.checkNotNullParameter(creditDebitFilterOption, "filterOption");
        if (creditDebitFilterOption.isEmpty()) {
            return ResponseHandleFactory.create(CreditDebitUnselectedChipConfig.INSTANCE);
        } else if (creditDebitFilterOption.getCreditDebitIndicator() == CreditDebitIndicatorItem.CREDIT) {
            return ResponseHandleFactory.create(CreditDebitCreditChipConfig.INSTANCE);
        } else if (creditDebitFilterOption.getCreditDebitIndicator() == CreditDebitIndicatorItem.DEBIT) {
            return ResponseHandleFactory.create(CreditDebitDebitChipConfig.INSTANCE);
        } else {
            return null;
        }
    }
}
