/*
 * Callback that receives a transaction item, its list of check image models and a default side,
 * which may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageSide;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CheckImageCallback {
    void onCheckImageSide(@NotNull TransactionItem transactionItem2, @NotNull List<CheckImageModel> list, @Nullable TransactionCheckImageSide default_side);
}
