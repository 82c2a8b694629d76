/*
 * A one-argument Kotlin function applied to a PaymentJourneyArguments.Builder: invoke casts its
 * argument to that builder and calls configure, which reads both parties from the navigation state
 * captured at creation.
 */
package com.zaldedor.mobile.sct.screen.accounts_check;

import com.galdalor.android.retail.journey.payments.PaymentJourneyArguments;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the payment journey arguments with the parties of the navigation state
 * and locks the source party.
 */
public final class PaymentJourneyConfigurator extends Lambda implements Function1 {
    /**
     * Captured when the function is created; configure expects it to be
     * ShowCreditTransferDetailsScreen.
     */
    final AccountsCheckViewModel.Navigation $state;

    @Override
    public Object invoke(Object builder) {
        configure((PaymentJourneyArguments.Builder) builder);
        return Unit.INSTANCE;
    }

    public PaymentJourneyConfigurator(AccountsCheckViewModel.Navigation navigation) {
        super(1);
        this.$state = navigation;
    }

    public final void configure(@NotNull PaymentJourneyArguments.Builder builder) {
        // Throws if the builder is null, before any state is read.
        Intrinsics.checkNotNullParameter(builder, "$this$PaymentJourneyArguments");
        // Both casts throw ClassCastException if the captured state is another Navigation subtype.
        builder.setPaymentData(new PaymentData(((AccountsCheckViewModel.Navigation.ShowCreditTransferDetailsScreen) this.$state).getFromPaymentParty(), ((AccountsCheckViewModel.Navigation.ShowCreditTransferDetailsScreen) this.$state).getToPaymentParty()));
        builder.setFromPartyIsSelectable(false);
    }
}
