/*
 * Drives the account details screen from a stream of states. As a one-argument function it takes
 * each state, casts it and passes it to render. render toggles the screen's progress bar, state
 * view, scroll view and header view, and binds content for the state it receives. Success
 * registers an app bar offset listener and binds sections, summary rows and the accessibility
 * description. Loading, empty and failure reset the toolbar title and the app bar elevation, and
 * empty and failure also fill the state view with a retry template. Two masking states show a
 * snackbar and mask an attribute again through the screen's row mediator container.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.galdalor.android.design.state.StateView;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsStateHandler2 extends Lambda implements Function1 {
    /**
     * The screen that every branch of render reads views and view models from and writes changes
     * back to; one instance handles all states for that screen.
     */
    final AccountDetailsScreen screen;

    /**
     * super(1) sets arity one on the Kotlin Lambda base, matching the single state argument that
     * invoke takes.
     */
    public AccountDetailsStateHandler2(AccountDetailsScreen screen) {
        super(1);
        this.screen = screen;
    }

    /**
     * Public static bridge to performRetry, so a screen and a clicked view can trigger the reload
     * from outside this class; the view argument is not used.
     */
    public static void onRetryClick(AccountDetailsScreen screen, View view) {
        performRetry(screen, view);
    }

    /**
     * Public static bridge to performSecondaryRetry; as in onRetryClick, the view argument is
     * ignored.
     */
    public static void onSecondaryRetryClick(AccountDetailsScreen screen, View view) {
        performSecondaryRetry(screen, view);
    }

    /**
     * Restarts loading by calling loadInitialState on the screen's arrangement view model. The
     * null check on the screen fails before the reload runs.
     */
    private static final void performRetry(AccountDetailsScreen accountDetailsScreen, View view) {
        Intrinsics.checkNotNullParameter(accountDetailsScreen, "this$0");
        AccountDetailsScreen.peekArrangementViewModel(accountDetailsScreen).loadInitialState();
    }

    /**
     * Same effect as performRetry: both restart the initial load on the arrangement view model, so
     * the empty and failure states recover in the same way.
     */
    private static final void performSecondaryRetry(AccountDetailsScreen accountDetailsScreen, View view) {
        Intrinsics.checkNotNullParameter(accountDetailsScreen, "this$0");
        AccountDetailsScreen.peekArrangementViewModel(accountDetailsScreen).loadInitialState();
    }

    /**
     * Function1 entry point. An argument that is not a ScreenState2 makes the cast throw
     * ClassCastException. It returns Unit because render returns nothing.
     */
    @Override
    public Object invoke(Object screenState) {
        render((ScreenState2) screenState);
        return Unit.INSTANCE;
    }

    /**
     * Picks a branch by instanceof checks in order. A null state, or one that matches no branch,
     * changes nothing. The three null locals receive the header view, state view and mediator
     * container read in the branches below.
     */
    public final void render(ScreenState2 screenState) {
        ViewGroup viewGroup = null;
        StateView stateView = null;
        RowActionMediators rowActionMediators = null;
        // Success: the listener is stored on the screen before it is read back and added to the
        // app bar. Reversing these two steps would register whatever was stored before.
        if (screenState instanceof ScreenState2.Success) {
            AccountDetailsScreen accountDetailsScreen = this.screen;
            AccountDetailsScreen.setOffsetListener(accountDetailsScreen, AccountDetailsScreen.peekCreatedOffsetListener(accountDetailsScreen));
            AppBarLayout peekAppBar = AccountDetailsScreen.peekAppBar(accountDetailsScreen);
            // A peek returns null while the view property is still unset. The Intrinsics call then
            // throws an UninitializedPropertyAccessException naming the property, so the code that
            // follows runs only with a set view.
            if (peekAppBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appBar");
                peekAppBar = null;
            }
            peekAppBar.addOnOffsetChangedListener(AccountDetailsScreen.peekOffsetListener(accountDetailsScreen));
            AccountDetailsScreen accountDetailsScreen2 = this.screen;
            ScreenState2.Success state2 = (ScreenState2.Success) screenState;
            // Binds the content sections from four parts of the success state: the sections, the
            // account usage representation, the action flags and the product data.
            AccountDetailsScreen.runBindSections(accountDetailsScreen2, state2.getSections(), state2.getUiAccountUsageRepresentation(), state2.getActionFlags(), state2.getProductData());
            // Header rows fill the summary first. The accessibility description is then updated
            // from the deferred list carried by the same state.
            AccountDetailsScreen.runBindSummary(accountDetailsScreen, state2.getHeaderRows());
            AccountDetailsScreen.runUpdateSummaryDescription(accountDetailsScreen, state2.getSummaryStackA11YDeferredList());
            View peekProgressBar = AccountDetailsScreen.peekProgressBar(accountDetailsScreen);
            if (peekProgressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                peekProgressBar = null;
            }
            // Success hides the progress and state views and shows the scroll and header views.
            peekProgressBar.setVisibility(View.GONE);
            View peekStateView = AccountDetailsScreen.peekStateView(accountDetailsScreen);
            if (peekStateView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateView");
                peekStateView = null;
            }
            peekStateView.setVisibility(View.GONE);
            View peekScrollView = AccountDetailsScreen.peekScrollView(accountDetailsScreen);
            if (peekScrollView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                peekScrollView = null;
            }
            peekScrollView.setVisibility(View.VISIBLE);
            ViewGroup peekHeaderView = AccountDetailsScreen.peekHeaderView(accountDetailsScreen);
            if (peekHeaderView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerView");
            } else {
                viewGroup = peekHeaderView;
            }
            viewGroup.setVisibility(View.VISIBLE);
        } else if (screenState instanceof ScreenState2.Loading) {
            Toolbar peekToolbar = AccountDetailsScreen.peekToolbar(this.screen);
            if (peekToolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                peekToolbar = null;
            }
            peekToolbar.setTitle(AccountDetailsScreen.peekTitle(this.screen));
            View peekAppBar2 = AccountDetailsScreen.peekAppBar(this.screen);
            if (peekAppBar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appBar");
                peekAppBar2 = null;
            }
            // A translationZ of 0 removes any extra lift from the app bar while the content views
            // are hidden.
            peekAppBar2.setTranslationZ(0.0f);
            View peekProgressBar2 = AccountDetailsScreen.peekProgressBar(this.screen);
            if (peekProgressBar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                peekProgressBar2 = null;
            }
            peekProgressBar2.setVisibility(View.VISIBLE);
            View peekStateView2 = AccountDetailsScreen.peekStateView(this.screen);
            if (peekStateView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateView");
                peekStateView2 = null;
            }
            peekStateView2.setVisibility(View.GONE);
            View peekScrollView2 = AccountDetailsScreen.peekScrollView(this.screen);
            if (peekScrollView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                peekScrollView2 = null;
            }
            peekScrollView2.setVisibility(View.GONE);
            ViewGroup peekHeaderView2 = AccountDetailsScreen.peekHeaderView(this.screen);
            if (peekHeaderView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerView");
            } else {
                viewGroup = peekHeaderView2;
            }
            viewGroup.setVisibility(View.GONE);
        } else if (screenState instanceof ScreenState2.Empty) {
            Toolbar peekToolbar2 = AccountDetailsScreen.peekToolbar(this.screen);
            if (peekToolbar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                peekToolbar2 = null;
            }
            peekToolbar2.setTitle(AccountDetailsScreen.peekTitle(this.screen));
            View peekAppBar3 = AccountDetailsScreen.peekAppBar(this.screen);
            if (peekAppBar3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appBar");
                peekAppBar3 = null;
            }
            peekAppBar3.setTranslationZ(0.0f);
            View peekProgressBar3 = AccountDetailsScreen.peekProgressBar(this.screen);
            if (peekProgressBar3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                peekProgressBar3 = null;
            }
            peekProgressBar3.setVisibility(View.GONE);
            View peekStateView3 = AccountDetailsScreen.peekStateView(this.screen);
            if (peekStateView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateView");
                peekStateView3 = null;
            }
            peekStateView3.setVisibility(View.VISIBLE);
            View peekScrollView3 = AccountDetailsScreen.peekScrollView(this.screen);
            if (peekScrollView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                peekScrollView3 = null;
            }
            peekScrollView3.setVisibility(View.GONE);
            View peekHeaderView3 = AccountDetailsScreen.peekHeaderView(this.screen);
            if (peekHeaderView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerView");
                peekHeaderView3 = null;
            }
            peekHeaderView3.setVisibility(View.GONE);
            // The state view is read again, this time as the StateView type that the template
            // helper takes.
            StateView peekStateView4 = AccountDetailsScreen.peekStateView(this.screen);
            if (peekStateView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateView");
            } else {
                stateView = peekStateView4;
            }
            // Applies the retry template with the screen's view model and a click listener built
            // with code 1. The failure branch uses code 2 with the secondary template.
            StateViewHelper.applyRetryTemplate(stateView, AccountDetailsScreen.peekViewModel(this.screen), new AccountDetailsClickListener(this.screen, 1));
        } else if (screenState instanceof ScreenState2.Failure) {
            Toolbar peekToolbar3 = AccountDetailsScreen.peekToolbar(this.screen);
            if (peekToolbar3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                peekToolbar3 = null;
            }
            peekToolbar3.setTitle(AccountDetailsScreen.peekTitle(this.screen));
            View peekAppBar4 = AccountDetailsScreen.peekAppBar(this.screen);
            if (peekAppBar4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appBar");
                peekAppBar4 = null;
            }
            peekAppBar4.setTranslationZ(0.0f);
            View peekProgressBar4 = AccountDetailsScreen.peekProgressBar(this.screen);
            if (peekProgressBar4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                peekProgressBar4 = null;
            }
            peekProgressBar4.setVisibility(View.GONE);
            View peekStateView5 = AccountDetailsScreen.peekStateView(this.screen);
            if (peekStateView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateView");
                peekStateView5 = null;
            }
            peekStateView5.setVisibility(View.VISIBLE);
            View peekScrollView4 = AccountDetailsScreen.peekScrollView(this.screen);
            if (peekScrollView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                peekScrollView4 = null;
            }
            peekScrollView4.setVisibility(View.GONE);
            View peekHeaderView4 = AccountDetailsScreen.peekHeaderView(this.screen);
            if (peekHeaderView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerView");
                peekHeaderView4 = null;
            }
            peekHeaderView4.setVisibility(View.GONE);
            StateView peekStateView6 = AccountDetailsScreen.peekStateView(this.screen);
            if (peekStateView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateView");
            } else {
                stateView = peekStateView6;
            }
            StateViewHelper.applySecondaryRetryTemplate(stateView, AccountDetailsScreen.peekViewModel(this.screen), new AccountDetailsClickListener(this.screen, 2));
        } else if (screenState instanceof MaskableAttributeItem2) {
            DeferredText text = AccountDetailsScreen.peekViewModel(this.screen).getAccountsScreen().getUnMaskingFailedErrorMessage();
            if (text != null) {
                // Shows the message with the flag false and no attribute. The not-connected branch
                // below passes true and the attribute instead.
                AccountDetailsScreen.runShowSnackbar(this.screen, false, text, null);
            }
            RowActionMediators peekRowModelContainer = AccountDetailsScreen.peekRowModelContainer(this.screen);
            if (peekRowModelContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rowActionMediatorsContainer");
            } else {
                rowActionMediators = peekRowModelContainer;
            }
            rowActionMediators.getAttributeMediator().maskAttribute(((MaskableAttributeItem2) screenState).getMaskableAttribute());
        } else if (screenState instanceof MaskableAttributeItem) {
            AccountDetailsScreen.runShowSnackbar(this.screen, true, AccountDetailsScreen.peekViewModel(this.screen).getNotConnectedTitle(), ((MaskableAttributeItem) screenState).getAttribute());
            RowActionMediators peekRowModelContainer2 = AccountDetailsScreen.peekRowModelContainer(this.screen);
            if (peekRowModelContainer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rowActionMediatorsContainer");
            } else {
                rowActionMediators = peekRowModelContainer2;
            }
            rowActionMediators.getAttributeMediator().maskAttribute(((MaskableAttributeItem) screenState).getAttribute());
        }
    }
}
