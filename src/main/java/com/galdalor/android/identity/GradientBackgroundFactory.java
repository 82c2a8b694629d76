/*
 * Builds a new rounded, filled GradientDrawable on each call from resources of the given context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class GradientBackgroundFactory {
    @NotNull
    public static final GradientDrawable createRoundedBackground(@NotNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final GradientDrawable gradientDrawable = new GradientDrawable();
        // The radius comes from a dimension resource resolved to an exact value. The fill comes
        // from the theme's colorPrimary attribute as a color state list, so the context's theme
        // decides the colour.
        gradientDrawable.setCornerRadius(new DeferredDimension.Resource(com.galdalor.android.retail.journey.accounts_and_transactions.R.dimen.accountsTransactionsJourney_accountDetailsScreen_headerButtonRadius).resolveExact(context));
        gradientDrawable.setColor(new TextColor.AttributeColor(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorPrimary).resolveColorStateList(context));
        return gradientDrawable;
    }
}
