/*
 * Routes clicks for many screens, adapters and view holders through one View.OnClickListener. The
 * int type chosen at construction picks a static handler, which receives target and argument cast
 * to that case's types, plus the clicked view. Callers must pair each type with objects of exactly
 * those types, because a mismatch compiles but throws ClassCastException only when the view is
 * clicked.
 */
package com.galdalor.android.identity;

import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;

import com.galdalor.android.retail.journey.accounts_and_transactions.loan_document_viewer.LoanDocumentViewerScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;
import com.galdalor.android.retail.journey.accountstatements.preview.AccountStatementPreviewScreen;
import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;
import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.edit.SpendingLimitsEditLimitScreen;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.cardselection.TravelNoticeCardSelectionScreen;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.TravelNoticeDetailsScreen;
import com.galdalor.android.retail.journey.contacts.list.ContactListSectionView;
import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen;
import com.galdalor.android.retail.journey.more.MoreToolbarNavigationItem;
import com.galdalor.android.retail.journey.more.menu.MenuListScreen;
import com.galdalor.android.retail.journey.payments.configuration.PaymentOption;
import com.galdalor.android.retail.journey.payments.contacts.adapter.view.ContactsGroupView;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;
import com.galdalor.android.retail.journey.payments.upcoming.view.details.UpcomingPaymentsDetailScreen;

import java.io.File;

public final class ClickDispatcher9 implements View.OnClickListener {
    /**
     * Selects the handler. Values 0 to 28 have their own cases, and every other value, including
     * negatives, falls to the default case.
     */
    public final int type;
    /**
     * First object passed to the handler. Usually it is the screen or adapter whose method runs,
     * but not in cases 8, 18, 21 and 27, where it is a listener, item, event or definition
     * instead.
     */
    public final Object target;
    /**
     * Second object passed to the handler, such as a model item, view holder, file, view or
     * container the click concerns.
     */
    public final Object argument;

    public ClickDispatcher9(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Each case calls exactly one handler and then breaks, so a click never runs two handlers.
        switch (this.type) {
            case 0: {
                FavoriteCarouselViewHolder.handleClick((FavoriteCarouselViewHolder) this.target, (FavoriteViewHolderModel) this.argument, v);
                break;
            }
            case 1: {
                LoanDocumentViewerScreen.onOpenDocumentClick((LoanDocumentViewerScreen) this.target, (ParcelFileDescriptor) this.argument, v);
                break;
            }
            case 2: {
                TransactionDetailsScreen.onFrontCheckClicked((TransactionDetailsScreen) this.target, (CheckImageViewState) this.argument, v);
                break;
            }
            case 3: {
                TransactionViewHolder2.dispatchClick((TransactionViewHolder2) this.target, (TransactionItem2) this.argument, v);
                break;
            }
            case 4: {
                TransactionsSearchScreen.onClearSearchClick((TransactionsSearchScreen) this.target, (ImageView) this.argument, v);
                break;
            }
            case 5: {
                StatementItemAdapter.onItemViewClicked((StatementItemAdapter) this.target, (AccountStatementViewHolder) this.argument, v);
                break;
            }
            case 6: {
                AccountStatementPreviewScreen.onFileRetryClick((AccountStatementPreviewScreen) this.target, (File) this.argument, v);
                break;
            }
            case 7: {
                CardDetailsScreen.onSectionButtonTap((CardDetailsScreen) this.target, (SupportSection) this.argument, v);
                break;
            }
            // This case casts target to ResultListener5 rather than to CardExtraOptionViewHolder,
            // so an object created with type 8 must hold a ResultListener5.
            case 8: {
                CardExtraOptionViewHolder.onCardOptionClick((ResultListener5) this.target, (CardExtraOptionItem) this.argument, v);
                break;
            }
            case 9: {
                ReplaceCardReasonAdapter.onReasonClick((ReplaceCardReasonAdapter) this.target, (ReplaceCardReasonViewHolder) this.argument, v);
                break;
            }
            case 10: {
                SpendingLimitsEditLimitScreen.onSaveClick((SpendingLimitsEditLimitScreen) this.target, (SpendingLimitsEditLimitViewContainer) this.argument, v);
                break;
            }
            case 11: {
                SpendingLimitChannelAdapter.onViewClick((SpendingLimitChannelAdapter) this.target, (ChannelOptionViewHolder) this.argument, v);
                break;
            }
            case 12: {
                SpendingLimitFrequencyAdapter.handleItemClick((SpendingLimitFrequencyAdapter) this.target, (FrequencyOptionViewHolder) this.argument, v);
                break;
            }
            case 13: {
                TravelNoticeCardSelectionScreen.onSelectAllRowClick((TravelNoticeCardSelectionScreen) this.target, (TravelNoticeCardSelectionViewContainer) this.argument, v);
                break;
            }
            case 14: {
                TravelNoticeCardAdapter.onCardClick((TravelNoticeCardAdapter) this.target, (TravelNoticeCardViewHolder) this.argument, v);
                break;
            }
            case 15: {
                TravelNoticeDetailsScreen.onDestinationClose((TravelNoticeDetailsScreen) this.target, (TravelDestinationItem) this.argument, v);
                break;
            }
            // Types 15 and 16 both go to the travel notice details screen: 15 closes one
            // destination item, while 16 submits with the whole view container.
            case 16: {
                TravelNoticeDetailsScreen.onSubmitClicked((TravelNoticeDetailsScreen) this.target, (TravelNoticeDetailsScreenViewContainer) this.argument, v);
                break;
            }
            // Types 12 and 17 call methods with the same name on different adapters, so only the
            // type decides which adapter's method runs.
            case 17: {
                TravelNoticeAdapter.handleItemClick((TravelNoticeAdapter) this.target, (TravelNoticeViewHolder) this.argument, v);
                break;
            }
            // Here the item is the target and the view holder the argument, the reverse of the
            // adapter cases around it.
            case 18: {
                TravelNoticeViewHolder.onDeleteIconClick((TravelNoticeOverviewItem) this.target, (TravelNoticeViewHolder) this.argument, v);
                break;
            }
            case 19: {
                ContactListSectionView.onContactItemClick((ContactListSectionView) this.target, (Contact) this.argument, v);
                break;
            }
            case 20: {
                CategoryListAdapter.dispatchItemClick((CategoryListAdapter) this.target, (BudgetCategoryViewHolder) this.argument, v);
                break;
            }
            // The snackbar event is the target and the screen the argument, reversing the usual
            // screen-first order.
            case 21: {
                CategoryDetailsScreen.onSnackbarAction((BudgetEntryViewModel.NavigationEvent2.ShowSnackbar) this.target, (CategoryDetailsScreen) this.argument, v);
                break;
            }
            case 22: {
                LocaleSelectorController.handleItemClick((LocaleSelectorController) this.target, (LocaleSelectionModel) this.argument, v);
                break;
            }
            case 23: {
                MenuListScreen.onToolbarNavClick((MenuListScreen) this.target, (MoreToolbarNavigationItem) this.argument, v);
                break;
            }
            case 24: {
                ContactsGroupView.ContactViewHolder.onContactClick((ContactsGroupView.ContactViewHolder) this.target, (PaymentParty) this.argument, v);
                break;
            }
            // Types 24 and 25 both take a PaymentParty argument but differ in target: a contact
            // view holder versus the accounts adapter.
            case 25: {
                AccountsAdapter2.AccountViewHolder.onAccountClick((AccountsAdapter2) this.target, (PaymentParty) this.argument, v);
                break;
            }
            case 26: {
                PaymentOptionsAdapter.OptionViewHolder.setClickListener((PaymentOptionsAdapter) this.target, (PaymentOption) this.argument, v);
                break;
            }
            // Types 27 and 28 and the default all take PaymentOrderViewData as argument. Type 27
            // needs a LoanDetailDefinition as target, while 28 needs the detail screen itself.
            case 27: {
                UpcomingPaymentsDetailScreen.handleActionClick((LoanDetailDefinition) this.target, (PaymentOrderViewData) this.argument, v);
                break;
            }
            case 28: {
                UpcomingPaymentsDetailScreen.handleDeleteClick((UpcomingPaymentsDetailScreen) this.target, (PaymentOrderViewData) this.argument, v);
                break;
            }
            // Reached for any type outside 0 to 28, so an unexpected value is treated as an
            // upcoming-payment row click and casts target to that view holder.
            default: {
                UpcomingPaymentsAdapter.PaymentViewHolder.handleClick((UpcomingPaymentsAdapter.PaymentViewHolder) this.target, (PaymentOrderViewData) this.argument, v);
                break;
            }
        }
    }
}
