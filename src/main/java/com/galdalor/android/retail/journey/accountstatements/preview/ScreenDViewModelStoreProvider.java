/*
 * Computes, per call, which ViewModelStore backs the fragment held by
 * AccountStatementPreviewScreen.AnalyticsViewModelLazy. invoke follows getParentFragment upward to
 * the nearest AccountStatementsJourney and returns its store; if the top of the chain is reached
 * first, the held fragment's own store is used. The walk is redone on every call rather than
 * stored.
 */
package com.galdalor.android.retail.journey.accountstatements.preview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenDViewModelStoreProvider extends Lambda implements Function0 {
    final AccountStatementPreviewScreen.AnalyticsViewModelLazy screen;

    // The nearest AccountStatementsJourney ancestor owns the store; otherwise the fragment itself does.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Only ancestors are tested; the held fragment is used only as the fallback.
        Fragment parentFragment = this.screen.fragment.getParentFragment();
        while (true) {
            if (parentFragment != null) {
                if (parentFragment instanceof AccountStatementsJourney) {
                    break;
                }
                parentFragment = parentFragment.getParentFragment();
            } else {
                // A null parent ends the walk and leaves the marker for the fallback check below.
                parentFragment = null;
                break;
            }
        }
        if (parentFragment == null) {

            parentFragment = this.screen.fragment;
        }
        ViewModelStore viewModelStore = parentFragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }

    public ScreenDViewModelStoreProvider(AccountStatementPreviewScreen.AnalyticsViewModelLazy screen) {
        super(0);
        this.screen = screen;
    }
}
