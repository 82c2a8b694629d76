/*
 * Wires the share button for an account-details section. If sharing is enabled for the section,
 * bindShareAction builds a ShareStateHolder that starts in Idle, with actions that show loading
 * and update the share text. It hands that holder to the ShareActionMediator and sets a click
 * listener on the share view. dispatchShareClick forwards to handleShareClick, which asks the
 * mediator to share the section item.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.share.ShareState;

import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShareActionBinder {

    @NotNull
    private final AccountsAndTransactionsConfiguration configuration;

    @NotNull
    private final ShareActionMediator shareMediator;

    public ShareActionBinder(
            @NotNull AccountsAndTransactionsConfiguration configuration,
            @NotNull ShareActionMediator shareActionMediator) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(shareActionMediator, "shareActionMediator");
        this.configuration = configuration;
        this.shareMediator = shareActionMediator;
    }

    // Entry point used by the share view's click listener.
    public static void dispatchShareClick(ShareActionBinder binder, AccountDetailsSection2 sectionItem, View view) {
        handleShareClick(binder, sectionItem, view);
    }

    /**
     * Static accessor that reads a binder's private configuration from outside the class.
     */
    public static final AccountsAndTransactionsConfiguration getConfiguration(ShareActionBinder binder) {
        return binder.configuration;
    }

    /**
     * Binds the share action to the share view
     *
     * @param context           context
     * @param loadingViewProvider provides the loading view, expected to return a ProgressBar
     * @param shareActionViewProvider provides share icon view
     * @param sectionItem      section item to be clicked
     */
    public final void bindShareAction(@NotNull Context context,
                                      @NotNull Function0 loadingViewProvider,
                                      @NotNull Function0 shareActionViewProvider,
                                      @NotNull AccountDetailsSection2 sectionItem) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loadingViewProvider, "loadingViewProvider");
        Intrinsics.checkNotNullParameter(shareActionViewProvider, "shareActionViewProvider");
        Intrinsics.checkNotNullParameter(sectionItem, "sectionItem");
        // When sharing is disabled nothing is bound: neither provider is invoked, no listener is
        // set and the mediator gets no state holder.
        if (!sectionItem.getIsShareAvailable().isEnabled(context)) {
            return;
        }
        // Both providers must return these exact view types; anything else fails the casts with
        // ClassCastException.
        final MaterialTextView shareActionView = (MaterialTextView)shareActionViewProvider.invoke();
        final ProgressBar loadingView = (ProgressBar)loadingViewProvider.invoke();
        // The two actions get the same loading and share views, and the text updater also receives
        // this binder.
        ShareStateHolder stateHolder = new ShareStateHolder(ShareState.Idle,
                new ShowLoadingAction(loadingView, shareActionView),
                new ShareTextUpdater(shareActionView, this, loadingView));
        shareActionView.setOnClickListener(new ViewClickListener(this, sectionItem, 24));
        // Each bind attaches a new holder to the same mediator.
        shareMediator.attachStateHolder(stateHolder);
    }

    private static final void handleShareClick(ShareActionBinder this$0, AccountDetailsSection2 $sectionItem, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($sectionItem, "$sectionItem");
        this$0.shareMediator.share($sectionItem);
    }
}
