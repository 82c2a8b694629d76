/*
 * Builds a fresh AccountsAdapter2 for a PaymentPartySelectionFragment2 on each invoke. It wires in
 * a PaymentPartyListener bound to that fragment, the balance configuration from the fragment's
 * journey configuration, and the shared ExternalAccountViewFactory for account views.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BalanceWidgetFactory extends Lambda implements Function0 {
    final PaymentPartySelectionFragment2 this$0;

    public BalanceWidgetFactory(PaymentPartySelectionFragment2 paymentPartySelectionFragment) {
        super(0);
        this.this$0 = paymentPartySelectionFragment;
    }

    @Override
    @NotNull
    public final AccountsAdapter2 invoke() {
        return new AccountsAdapter2(new PaymentPartyListener(this.this$0), PaymentPartySelectionFragment2.getJourneyConfiguration(this.this$0).getBalanceConfiguration(), ExternalAccountViewFactory.INSTANCE);
    }
}
