/*
 * On each call, resolves the theme's colorPrimary attribute to a color integer, using the context
 * of a view taken from the captured AccountStatementListScreen.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

//Lambdas: Function0 type lambda holder
public final class PrimaryColorProvider extends Lambda implements Function0 {
    public PrimaryColorProvider(AccountStatementListScreen screen) {
        super(0);
        this.screen = screen;
    }

    final AccountStatementListScreen screen;

    @Override
    @NotNull
    public final Integer invoke() {
        ThemeColor.Attribute color = new ThemeColor.Attribute(com.galdalor.android.retail.accountstatements.R.attr.colorPrimary);
        View view = AccountStatementListScreen.m0(this.screen);
        // If the view obtained through m0 is null, throwUninitializedPropertyAccessException
        // throws naming swipeToRefreshLayout, so the null assignment after it never takes effect.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeToRefreshLayout");
            view = null;
        }

        Context context = view.getContext();
        // Throws if the view has no context, so resolveColor is always handed a real context.
        Intrinsics.checkNotNullExpressionValue(context, "swipeToRefreshLayout.context");
        return color.resolveColor(context);
    }
}
