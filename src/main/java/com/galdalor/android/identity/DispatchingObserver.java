/*
 * One LiveData Observer class serves many screens and view models. The constructor pairs a target
 * object with a case number. onChanged uses that number to cast the target and the observed value
 * and to forward both to one static callback. No state changes between calls, and since both
 * fields are final, each instance always routes to the same callback.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.Observer;

import com.zaldedor.mobile.ooba.view.passcode.PasscodeAuthenticatorContract;
import com.zaldedor.mobile.ooba.view.passcode.PasscodeAuthenticatorView;
import com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertScreen;
import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment;
import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;
import com.galdalor.android.retail.journey.accountstatements.preview.AccountStatementPreviewScreen;
import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.cardselection.TravelNoticeCardSelectionScreen;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review.TravelNoticeReviewScreen;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.visualization.TravelNoticeVisualizationScreen;
import com.galdalor.android.retail.journey.financialinsights.budget.editamount.EditBudgetAmountScreen;
import com.galdalor.android.retail.journey.financialinsights.budget.setamount.SetBudgetAmountScreen;
import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen;
import com.galdalor.android.retail.journey.more.menu.MenuListScreen;
import com.galdalor.android.retail.journey.more.menu.MenuListViewModel;
import com.galdalor.android.retail.journey.payments.upcoming.view.details.UpcomingPaymentsDetailScreen;

public final class DispatchingObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int caseId;
    public final Object target;

    /**
     * Each case number must be paired with a target of the type that case casts to. For example,
     * new DispatchingObserver(fragment, 2) only works if fragment is a WorkspaceSelectorFragment.
     */
    public DispatchingObserver(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseId;
        Object obj2 = this.target;
        // A target or value of the wrong type fails at its cast with ClassCastException. A null
        // value passes any cast and reaches the callback as null.
        switch (i) {
            case 0:
                // Every case from 0 to 18 except 4 calls a static method declared on the target's
                // own cast type, passing the target first and the value second.
                PasscodeAuthenticatorView.onStateChanged((PasscodeAuthenticatorView)obj2, (PasscodeAuthenticatorContract.ViewState)obj);
                return;
            case 1:
                // The Boolean cast accepts null, so this callback may receive a null checked
                // state.
                SpendAlertScreen.onCheckedStateChanged((SpendAlertScreen)obj2, (Boolean)obj);
                return;
            case 2:
                WorkspaceSelectorFragment.dispatchViewState((WorkspaceSelectorFragment)obj2, (NetworkResult)obj);
                return;
            case 3:
                WorkspaceSwitcherBottomSheet.onStateChanged((WorkspaceSwitcherBottomSheet)obj2, (NetworkResult)obj);
                return;
            case 4:
                // This is the only numbered case whose callback lives on a class other than the
                // target's type; the screen is passed to ParentLoanOverviewStateHandler.
                ParentLoanOverviewStateHandler.renderUiState((ParentLoanOverviewScreen)obj2, (ChildLoansViewModel.ScreenState)obj);
                return;
            case 5:
                // Here the target is a view model rather than a screen, and the observed filter
                // selection is handed back to it.
                AccountStatementFilterViewModel.handleFilterSelection((AccountStatementFilterViewModel)obj2, (StatementsFilterSelection)obj);
                return;
            case 6:
                AccountStatementPreviewScreen.onStateChanged((AccountStatementPreviewScreen)obj2, (SealedState)obj);
                return;
            case 7:
                CardDetailsScreen.onStateChanged((CardDetailsScreen)obj2, (CardSelectionState)obj);
                return;
            case 8:
                TravelNoticeCardSelectionScreen.onStateChanged((TravelNoticeCardSelectionScreen)obj2, (TravelNoticeCardSelectionState)obj);
                return;
            case 9:
                TravelNoticeOverviewScreen.onStateChanged((TravelNoticeOverviewScreen)obj2, (TravelNoticeOverviewState)obj);
                return;
            case 10:
                TravelNoticeReviewScreen.onStateChanged((TravelNoticeReviewScreen)obj2, (TravelNoticeState)obj);
                return;
            case 11:
                TravelNoticeVisualizationScreen.onStateChanged((TravelNoticeVisualizationScreen)obj2, (TravelNoticeVisualizationState)obj);
                return;
            case 12:
                EditBudgetAmountScreen.onStateChanged((EditBudgetAmountScreen)obj2, (PeriodCategoryState)obj);
                return;
            case 13:
                SetBudgetAmountScreen.onStateChanged((SetBudgetAmountScreen)obj2, (SetBudgetAmountState)obj);
                return;
            case 14:
                CategoryDetailsScreen.onStateChangedListener((CategoryDetailsScreen)obj2, (BudgetUiState)obj);
                return;
            case 15:
                MenuListScreen.observeNavigationEvent((MenuListScreen)obj2, (MenuListViewModel.NavigationEvent)obj);
                return;
            case 16:
                UpcomingPaymentsDetailScreen.forwardActionResult((UpcomingPaymentsDetailScreen)obj2, (PaymentOrderViewModel.Event)obj);
                return;
            case 17:
                UpcomingPaymentBaseFragment.observeState((UpcomingPaymentBaseFragment)obj2, (PaymentOrderViewModel.ViewState)obj);
                return;
            case 18:
                // This target is also a view model, which receives each observed location update.
                NearbyPlacesViewModel.onLocationUpdate((NearbyPlacesViewModel)obj2, (LocationUpdate)obj);
                return;
            // Any other number, including negatives and values above 18, falls through to
            // StateDispatch. A mistyped case number therefore lands here and then depends on the
            // target being a StateTarget.
            default:
                StateDispatch.dispatch((StateTarget)obj2, (StateValue)obj);
        }
    }
}
