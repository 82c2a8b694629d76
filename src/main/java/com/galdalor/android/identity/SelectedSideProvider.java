/*
 * Zero-argument function that reads the selected check image side from the screen's arguments as a
 * Serializable under a fixed key and casts it to TransactionCheckImageSide. requireArguments
 * throws when the screen has no arguments, and a missing key yields null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.gallery.TransactionCheckImagesScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageSide;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectedSideProvider extends Lambda implements Function0 {
    final TransactionCheckImagesScreen screen;

    public SelectedSideProvider(TransactionCheckImagesScreen transactionCheckImagesScreen) {
        super(0);
        this.screen = transactionCheckImagesScreen;
    }

    @Override
    @Nullable
    public final TransactionCheckImageSide invoke() {
        return (TransactionCheckImageSide) this.screen.requireArguments().getSerializable("transaction_check_images_gallery_arg_selected_side");
    }
}
