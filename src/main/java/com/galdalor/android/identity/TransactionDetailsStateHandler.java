/*
 * Renders the transaction details screen for each incoming state. It toggles the check shimmer,
 * the icon shimmer and the state view; for the two error states, it shows the matching error in
 * the state view with a click listener. invoke casts its argument to SealedState3, delegates to
 * onStateChanged and returns Unit. The static dispatch methods are entry points for click
 * handlers, and both ask the screen's view model to retry.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.design.state.StateView;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;
import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsStateHandler extends Lambda implements Function1 {
    final View view;

    final TransactionDetailsScreen screen;

    public TransactionDetailsStateHandler(View view, TransactionDetailsScreen transactionDetailsScreen) {
        // Arity 1 matches invoke, which takes a single state.
        super(1);
        this.view = view;
        this.screen = transactionDetailsScreen;
    }

    /**
     * retryClick and reloadClick have identical bodies, so either entry point triggers the same
     * view-model retry.
     */
    public static void dispatchRetryClick(TransactionDetailsScreen transactionDetailsScreen, View view) {
        retryClick(transactionDetailsScreen, view);
    }

    public static void dispatchReloadClick(TransactionDetailsScreen transactionDetailsScreen, View view) {
        reloadClick(transactionDetailsScreen, view);
    }

    private static final void reloadClick(TransactionDetailsScreen transactionDetailsScreen, View view) {
        // The view argument is not used; only the screen is needed to reach its view model.
        Intrinsics.checkNotNullParameter(transactionDetailsScreen, "this$0");
        TransactionDetailsScreen.getViewModelOf(transactionDetailsScreen).retry();
    }

    private static final void retryClick(TransactionDetailsScreen transactionDetailsScreen, View view) {
        Intrinsics.checkNotNullParameter(transactionDetailsScreen, "this$0");
        TransactionDetailsScreen.getViewModelOf(transactionDetailsScreen).retry();
    }

    public final void onStateChanged(SealedState3 processState) {
        // The three views are looked up in the captured root view on every state change, not
        // cached.
        ShimmerFrameLayout checkShimmer = (ShimmerFrameLayout) view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.transactionsJourney_transactionsDetailScreen_check_shimmer);

        StateView stateView = (StateView) view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.transactionsJourney_transactionsDetailScreen_stateView);

        ShimmerFrameLayout iconShimmer = (ShimmerFrameLayout) view.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.transactionIconContainer);

        // The content state hides the check shimmer and the state view and leaves the icon shimmer
        // as it was. A state matching none of the four branches leaves all three views untouched.
        if (processState instanceof ContentState2) {
            Intrinsics.checkNotNullExpressionValue(checkShimmer, "shimmerView");
            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
            checkShimmer.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(stateView, "stateView");
            stateView.setVisibility(8);
        } else if (processState instanceof SealedState3.First) {
            Intrinsics.checkNotNullExpressionValue(checkShimmer, "shimmerView");
            checkShimmer.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(iconShimmer, "iconShimmer");
            iconShimmer.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(stateView, "stateView");
            stateView.setVisibility(8);
        } else if (processState instanceof SealedState3.GeneralError) {
            // Both error branches hide the two shimmers and reveal the state view before filling
            // it.
            Intrinsics.checkNotNullExpressionValue(checkShimmer, "shimmerView");
            checkShimmer.setVisibility(8);
            iconShimmer.a();
            Intrinsics.checkNotNullExpressionValue(iconShimmer, "iconShimmer");
            iconShimmer.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(stateView, "stateView");
            stateView.setVisibility(0);
            // The screen's account state goes to the error view with a click listener built with
            // code 2; the connection branch uses code 3, which separates the two listener
            // instances.
            ContinuousBleedPathBuilder accountState = TransactionDetailsScreen.getAccountStateOf(screen);
            TransactionDetailsScreen transactionDetailsScreen = screen;
            StateViewExtensions.showGeneralError(stateView, accountState, new TransactionDetailsClickListener(transactionDetailsScreen, 2));
        } else if (processState instanceof SealedState3.ConnectionError) {
            Intrinsics.checkNotNullExpressionValue(checkShimmer, "shimmerView");
            checkShimmer.setVisibility(8);
            iconShimmer.a();
            Intrinsics.checkNotNullExpressionValue(iconShimmer, "iconShimmer");
            iconShimmer.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(stateView, "stateView");
            stateView.setVisibility(0);
            ContinuousBleedPathBuilder accountState2 = TransactionDetailsScreen.getAccountStateOf(screen);
            TransactionDetailsScreen transactionDetailsScreen = screen;
            StateViewExtensions.showConnectionError(stateView, accountState2, new TransactionDetailsClickListener(transactionDetailsScreen, 3));
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a SealedState3; Unit is
        // returned to satisfy Function1.
        onStateChanged((SealedState3) obj);
        return kotlin.Unit.INSTANCE;
    }
}
