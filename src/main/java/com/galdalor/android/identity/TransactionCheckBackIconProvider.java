/*
 * Supplies the back-arrow icon for the check images screen, tinted with the theme's primary text
 * color. It returns null if the drawable cannot be loaded.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.gallery.TransactionCheckImagesScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionCheckBackIconProvider extends Lambda implements Function0 {
    final TransactionCheckImagesScreen screen;

    public TransactionCheckBackIconProvider(TransactionCheckImagesScreen transactionCheckImagesScreen) {
        super(0);
        this.screen = transactionCheckImagesScreen;
    }

    @Override
    @Nullable
    public final Drawable invoke() {
        Drawable drawable;
        // requireContext throws IllegalStateException if the screen is not attached, so this must
        // run while the fragment has a context.
        Drawable drawable2 = ContextCompat.getDrawable(this.screen.requireContext(),
                com.galdalor.android.retail.journey.accounts_and_transactions.R.drawable.accounts_transactions_journey_ic_back);
        // When the drawable is missing, no tinting is attempted and null is returned.
        if (drawable2 != null) {
            drawable = drawable2;
            Fragment fragment = this.screen;
            // The color comes from the textColorPrimary theme attribute and is resolved against
            // the screen's context, so it follows the current theme and is not a fixed value.
            TextColor.AttributeColor attribute = new TextColor.AttributeColor(android.R.attr.textColorPrimary);
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            drawable.setTint(attribute.resolveColor(context));
        } else {
            drawable = null;
        }
        return drawable;
    }
}
