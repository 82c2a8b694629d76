/*
 * Navigates from transaction details to the check images destination whenever a check image side
 * is requested, using the NavController given at construction and arguments built from the
 * transaction, its check images and the optional side.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageSide;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [CheckImageCallback] implementation which navigates from the transaction details to the
 * transaction check images.
 */
public final class TransactionCheckImageNavigator implements CheckImageCallback {


    @NotNull
    private final NavController navController;

    public TransactionCheckImageNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }


    @Override
    public void onCheckImageSide(@NotNull TransactionItem transaction, @NotNull List<CheckImageModel> checkImages, @Nullable TransactionCheckImageSide side) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Intrinsics.checkNotNullParameter(checkImages, "checkImages");
        // NavController throws IllegalArgumentException if this action is not available from the
        // current destination, so it must be called while transaction details is shown.
        this.navController.navigate(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.accountsTransactionsJourney_action_transactionDetails_to_transactionCheckImages,
                CheckImagesNavigationArgs.create(transaction, checkImages, side));
    }
}
