/*
 * A no-argument function that resolves the swipe-to-refresh slingshot distance dimension to a
 * pixel offset, using the context of a view taken from the account statement list screen.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;
import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwipeRefreshDistanceProvider extends Lambda implements Function0 {
    final AccountStatementListScreen screen;

    public SwipeRefreshDistanceProvider(AccountStatementListScreen accountStatementListScreen) {
        super(0);
        this.screen = accountStatementListScreen;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // A new dimension resource is created on every call, so each call resolves it afresh.
        DeferredDimension.Resource dimension = new DeferredDimension.Resource(com.galdalor.android.retail.accountstatements.R.dimen.account_statement_list_swipe_to_refresh_slingshot_distance);
        AccountStatementListScreen accountStatementListScreen = this.screen;
        // Resolution needs the context of the view returned by AccountStatementListScreen.m0 for
        // the captured screen.
        View swipeToRefreshLayout = AccountStatementListScreen.m0(accountStatementListScreen);
        // The dimension comes back as an int pixel offset for that context, boxed as an Integer.
        return dimension.resolveAsOffset(swipeToRefreshLayout.getContext());
    }
}
