/*
 * A single swipe-to-refresh listener class shared by many screens, in which kind picks the static
 * method that runs on target when the user pulls to refresh. Kinds 0 to 9 each cast target to a
 * specific screen, fragment or adapter. Any other kind treats target as a Function0 for
 * ListRecyclerView.
 */
package com.galdalor.android.identity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldedor.mobile.sdd.screen.ownaccount.SDDOwnAccountsScreen;
import com.zaldedor.mobile.sdd.screen.setup.SddSetupScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.FavoriteScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.search.TransactionsSearchScreen;
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;
import com.galdalor.android.retail.journey.contacts.list.ContactListScreen;
import com.galdalor.engagementchannels.core.list.ListRecyclerView;
import kotlin.jvm.functions.Function0;

public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    /**
     * kind and target must match, since a mismatch shows up only at refresh time as a
     * ClassCastException.
     */
    public RefreshDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        int i = this.kind;
        Object obj = this.target;
        // Not every branch calls a method named refresh: kinds 2, 8 and 9 run hideEaaAlertOf,
        // onPrimaryActionClicked and retryFromObserver.
        switch (i) {
            case 0:
                SDDOwnAccountsScreen.refresh((SDDOwnAccountsScreen) obj);
                return;
            case 1:
                SddSetupScreen.refreshSetup((SddSetupScreen) obj);
                return;
            case 2:
                AccountsScreen.hideEaaAlertOf((AccountsScreen) obj);
                return;
            case 3:
                ParentLoanOverviewScreen.refresh((ParentLoanOverviewScreen) obj);
                return;
            case 4:
                // Kind 4 casts target to the adapter, not to FavoriteScreen.
                FavoriteScreen.refreshAdapter((FavoriteAccountsAdapter) obj);
                return;
            case 5:
                TransactionsScreen.reloadScreen((TransactionsScreen) obj);
                return;
            case 6:
                TransactionsSearchScreen.onRefresh((TransactionsSearchScreen) obj);
                return;
            case 7:
                AccountStatementListScreen.refresh((AccountStatementListScreen) obj);
                return;
            case 8:
                ContactListScreen.onPrimaryActionClicked((ContactListScreen) obj);
                return;
            case 9:
                UpcomingPaymentBaseFragment.retryFromObserver((UpcomingPaymentBaseFragment) obj);
                return;
            default:
                // Reached by every kind outside 0 to 9, negative ones included.
                ListRecyclerView.invokeRefresh((Function0) obj);
                return;
        }
    }
}
