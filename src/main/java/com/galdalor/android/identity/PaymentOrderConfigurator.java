/*
 * Fills a PocketPaymentOrder builder from captured inputs: payment type, pocket, counterparty
 * account and amount. As a one-argument function object, it is handed the builder and sets each
 * field on it in turn.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentOrderConfigurator extends Lambda implements Function1 {
    final String reference;
    final AmountInputViewModel account;
    final ProductSummaryItem3 paymentDetails;
    final boolean isInstant;
    final BigDecimal amount;

    public PaymentOrderConfigurator(String reference, AmountInputViewModel account, ProductSummaryItem3 paymentDetails, boolean isInstant, BigDecimal amount) {
        super(1);
        this.reference = reference;
        this.account = account;
        this.paymentDetails = paymentDetails;
        this.isInstant = isInstant;
        this.amount = amount;
    }

    public final void configure(@NotNull PocketPaymentOrder.PocketPaymentOrderBuilder $this$PocketPaymentOrder) {
        Intrinsics.checkNotNullParameter($this$PocketPaymentOrder, "$this$PocketPaymentOrder");
        $this$PocketPaymentOrder.setPaymentType(this.reference);
        // The pocket is read from the account view model when configure runs, not when this object
        // is constructed.
        $this$PocketPaymentOrder.setPocket(AmountInputViewModel.getPocket(this.account));
        // The instant flag only feeds the counterparty account. The amount below pairs the
        // BigDecimal with the same account view model that supplied the pocket.
        $this$PocketPaymentOrder.setCounterPartyAccount(CounterPartyAccountFactory.create(new CounterPartyAccountSource(this.paymentDetails, this.isInstant)));
        $this$PocketPaymentOrder.setAmount(AmountFactory.create(new AmountSource(this.amount, this.account)));
    }

    @Override
    public Object invoke(Object builder) {
        // A non-builder argument fails this cast before any field is set.
        this.configure((PocketPaymentOrder.PocketPaymentOrderBuilder) builder);
        return Unit.INSTANCE;
    }
}
