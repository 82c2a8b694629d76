/*
 * A zero-argument function that returns an Integer computed by AccountStatementListScreen from the
 * captured screen and that screen's RecyclerView. If the screen's RecyclerView has not been
 * assigned yet, it throws an uninitialized-property exception, so it must only run after that
 * field is set.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecyclerPositionProvider extends Lambda implements Function0 {
    final AccountStatementListScreen screen;

    public RecyclerPositionProvider(AccountStatementListScreen accountStatementListScreen) {
        super(0);
        this.screen = accountStatementListScreen;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        AccountStatementListScreen accountStatementListScreen = this.screen;
        RecyclerView recyclerView = AccountStatementListScreen.l0(accountStatementListScreen);
        if (recyclerView == null) {
            // This call throws, so the call below only ever receives a non-null RecyclerView.
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recyclerView = null;
        }
        return AccountStatementListScreen.n0(accountStatementListScreen, recyclerView);
    }
}
