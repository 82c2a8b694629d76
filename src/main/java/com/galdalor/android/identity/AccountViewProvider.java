/*
 * Zero-argument function that, when invoked, builds an AccountsAdapter2 for a payment party
 * selection fragment. It wires in a listener on that fragment, the balance configuration from the
 * fragment's journey configuration, and the shared default account view factory.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountViewProvider extends Lambda implements Function0 {
    final PaymentPartySelectionFragment2 $this_apply;

    public AccountViewProvider(PaymentPartySelectionFragment2 paymentPartySelectionFragment) {
        super(0);
        this.$this_apply = paymentPartySelectionFragment;
    }

    @Override
    @NotNull
    public final AccountsAdapter2 invoke() {
        return new AccountsAdapter2(new PaymentPartyListener2(this.$this_apply), PaymentPartySelectionFragment2.getJourneyConfiguration(this.$this_apply).getBalanceConfiguration(), DefaultAccountViewFactory.INSTANCE);
    }
}
