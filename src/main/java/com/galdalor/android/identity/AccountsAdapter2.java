/*
 * RecyclerView adapter that shows a growing list of payment accounts, one AbstractAccountView per
 * row, and reports row taps to an OnAccountClickListener. The view for each row comes from
 * accountViewTypeProvider, applied to the parent's context. Two accounts matter per row: the
 * adapter's current selectedAccount decides which row looks selected, while the pendingAccount
 * captured when a holder was created decides whether that row gets a click handler. appendList,
 * clearAccounts, clearSelection and selectAccount change this state and then call
 * notifyDataSetChanged, so every visible row is rebound.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.payments.configuration.BalanceConfiguration;
import com.galdalor.android.retail.journey.payments.form.view.AbstractAccountView;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsAdapter2 extends RecyclerView.Adapter {
    @NotNull
    private final OnAccountClickListener accountsClickListener;
    @NotNull
    private final BalanceConfiguration balanceConfiguration;
    /**
     * Called with a Context in onCreateViewHolder, and its result is cast to AbstractAccountView,
     * so it must build one or creation throws ClassCastException.
     */
    @NotNull
    private final Function1 accountViewTypeProvider;
    /**
     * Rows in display order; appendList only adds to the list and clearAccounts empties it, and
     * getItemCount and onBindViewHolder index straight into it.
     */
    @NotNull
    private List<PaymentParty> accounts;
    /**
     * Stored by appendList and read only when a new holder is created, so holders made before a
     * later appendList keep the older value.
     */
    @Nullable
    private PaymentParty pendingAccount;
    /**
     * Live selection, read at bind time for the selected look and at tap time as the listener's
     * second argument; null means nothing is selected.
     */
    @Nullable
    private PaymentParty selectedAccount;

    public interface OnAccountClickListener {
        void onAccountSelected(@NotNull PaymentParty account, @Nullable PaymentParty selectedAccount);
    }

    public final class AccountViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final AbstractAccountView accountView;
        @NotNull
        private final BalanceConfiguration balanceConfiguration;
        @Nullable
        private final PaymentParty selectedAccount;

        public AccountViewHolder(@NotNull AbstractAccountView accountView, @NotNull BalanceConfiguration balanceConfiguration, @Nullable PaymentParty paymentParty) {
            super(accountView);
            Intrinsics.checkNotNullParameter(accountView, "accountView");
            Intrinsics.checkNotNullParameter(balanceConfiguration, "balanceConfiguration");
            this.accountView = accountView;
            this.balanceConfiguration = balanceConfiguration;
            this.selectedAccount = paymentParty;
        }

        public static void dispatchAccountClick(AccountsAdapter2 accountsAdapter, PaymentParty paymentParty, View view) {
            handleAccountClick(accountsAdapter, paymentParty, view);
        }

        /**
         * Runs on a row tap and reads the adapter's selectedAccount at that moment, so the
         * listener gets the selection as it is when tapped, not as it was when the row was bound.
         */
        private static final void handleAccountClick(AccountsAdapter2 accountsAdapter, PaymentParty paymentParty, View view) {
            Intrinsics.checkNotNullParameter(accountsAdapter, "this$0");
            Intrinsics.checkNotNullParameter(paymentParty, "$account");
            accountsAdapter.getAccountsClickListener().onAccountSelected(paymentParty, accountsAdapter.selectedAccount);
        }

        public final void bindAccount(@NotNull PaymentParty paymentParty) {
            PaymentParty paymentParty2;
            Intrinsics.checkNotNullParameter(paymentParty, "account");
            AbstractAccountView abstractAccountView = this.accountView;
            PaymentParty access$getSelectedAccount = AccountsAdapter2.this.selectedAccount;
            boolean selected = false;
            if (access$getSelectedAccount != null) {
                paymentParty2 = access$getSelectedAccount;
            } else {
                paymentParty2 = null;
            }
            // A row is selected only when a selection exists and has the same id as this row; with
            // no selection every row is bound unselected.
            if (paymentParty2 != null ? PaymentPartyUtilsKt.haveSameId(paymentParty, paymentParty2) : false) {
                selected = true;
            }
            abstractAccountView.setSelected(selected);
            // The third argument compares this row with the holder's own selectedAccount, which is
            // the adapter's pendingAccount captured at creation, not the live selection.
            this.accountView.bindAccount(paymentParty, this.balanceConfiguration, PaymentPartyUtilsKt.haveDifferentIds(paymentParty, this.selectedAccount));
            // The click handler is attached only to rows whose id differs from that captured
            // pending account; a matching row gets no new listener here.
            if (PaymentPartyUtilsKt.haveDifferentIds(paymentParty, this.selectedAccount)) {
                this.accountView.setOnClickListener(v -> dispatchAccountClick(AccountsAdapter2.this, paymentParty, v));
            }
        }

        @NotNull
        public final BalanceConfiguration getBalanceConfiguration() {
            return this.balanceConfiguration;
        }
    }

    public AccountsAdapter2(@NotNull OnAccountClickListener onAccountClickListener, @NotNull BalanceConfiguration balanceConfiguration, @NotNull Function1 accountViewTypeProvider) {
        Intrinsics.checkNotNullParameter(onAccountClickListener, "accountsClickListener");
        Intrinsics.checkNotNullParameter(balanceConfiguration, "balanceConfiguration");
        Intrinsics.checkNotNullParameter(accountViewTypeProvider, "accountViewTypeProvider");
        this.accountsClickListener = onAccountClickListener;
        this.balanceConfiguration = balanceConfiguration;
        this.accountViewTypeProvider = accountViewTypeProvider;
        this.accounts = new ArrayList();
    }

    /**
     * Default-argument entry for appendList: bit 2 of mask replaces pendingAccount with null and
     * bit 4 replaces selectedAccount with null, so mask 6 nulls both and mask 2 nulls only
     * pendingAccount; a non-null handler throws UnsupportedOperationException.
     */
    public static void appendList$default(AccountsAdapter2 adapter, List list, PaymentParty pendingAccount, PaymentParty selectedAccount, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: appendList");
        } else {
            if ((mask & 2) != 0) {
                pendingAccount = null;
            }

            if ((mask & 4) != 0) {
                selectedAccount = null;
            }

            adapter.appendList(list, pendingAccount, selectedAccount);
        }
    }

    /**
     * The selection is set before notifying so rebound rows see it; pendingAccount is stored
     * afterwards and is read only in onCreateViewHolder. Accounts already present are not checked,
     * so appending the same list twice shows each account twice.
     */
    public final void appendList(@NotNull List<? extends PaymentParty> list, @Nullable PaymentParty paymentParty, @Nullable PaymentParty selectedAccount) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.selectedAccount = selectedAccount;
        this.accounts.addAll(list);
        notifyDataSetChanged();
        this.pendingAccount = paymentParty;
    }

    /**
     * Empties the rows but keeps selectedAccount and pendingAccount.
     */
    public final void clearAccounts() {
        this.accounts.clear();
        notifyDataSetChanged();
    }

    public final void clearSelection() {
        this.selectedAccount = null;
        notifyDataSetChanged();
    }

    @NotNull
    public final Function1 getAccountViewTypeProvider() {
        return this.accountViewTypeProvider;
    }

    @NotNull
    public final OnAccountClickListener getAccountsClickListener() {
        return this.accountsClickListener;
    }

    @NotNull
    public final BalanceConfiguration getBalanceConfiguration() {
        return this.balanceConfiguration;
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    /**
     * Replaces the selection and rebinds all rows; pendingAccount is left unchanged.
     */
    public final void selectAccount(@NotNull PaymentParty paymentParty) {
        Intrinsics.checkNotNullParameter(paymentParty, "paymentParty");
        this.selectedAccount = paymentParty;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NotNull AccountViewHolder accountViewHolder, int position) {
        Intrinsics.checkNotNullParameter(accountViewHolder, "holder");
        // position must be a valid index into accounts.
        accountViewHolder.bindAccount(this.accounts.get(position));
    }

    @Override
    @NotNull
    public AccountViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Function1 singleArgBlock2 = this.accountViewTypeProvider;
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Each new holder takes pendingAccount as it is now; a later change to pendingAccount does
        // not reach holders already created.
        return new AccountViewHolder((AbstractAccountView) singleArgBlock2.invoke(context), this.balanceConfiguration, this.pendingAccount);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridge from the untyped Adapter signature; the cast holds because onCreateViewHolder
        // only creates AccountViewHolder.
        onBindViewHolder((AccountViewHolder) holder, position);
    }
}
