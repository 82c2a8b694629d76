/*
 * A stateless one-argument function that fills a BalanceConfiguration.Builder. Credit cards get an
 * available-balance type labelled with a translated string resource. Current, general, term
 * deposit, savings and loan accounts are each set to their None type. PaymentJourneyConfigurator
 * hands the shared INSTANCE to BalanceConfigurationKt.BalanceConfiguration to build the journey's
 * balance rules.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.BalanceConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.CreditCardBalanceType;
import com.galdalor.android.retail.journey.payments.configuration.CurrentAccountBalanceType;
import com.galdalor.android.retail.journey.payments.configuration.GeneralAccountBalanceType;
import com.galdalor.android.retail.journey.payments.configuration.LoanBalanceType;
import com.galdalor.android.retail.journey.payments.configuration.SavingsAccountBalanceType;
import com.galdalor.android.retail.journey.payments.configuration.TermDepositBalanceType;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceConfigurator extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final BalanceConfigurator INSTANCE = new BalanceConfigurator();

    public BalanceConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Bridge for the generic Function1 contract: it casts the argument to the builder and
        // returns Unit. A non-builder argument throws ClassCastException.
        this.invoke((BalanceConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull BalanceConfiguration.Builder $this$BalanceConfiguration) {
        Intrinsics.checkNotNullParameter($this$BalanceConfiguration, "$this$BalanceConfiguration");
        // DeferredText.Resource wraps only the resource id, so no text is looked up in this
        // method.
        $this$BalanceConfiguration.setCreditCardBalanceType(new CreditCardBalanceType.AvailableBalance(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.balance_header_available_balance)));
        // Each remaining account type gets its None singleton, so in this configuration only
        // credit cards carry a balance type.
        $this$BalanceConfiguration.setCurrentAccountBalanceType(CurrentAccountBalanceType.None.INSTANCE);
        $this$BalanceConfiguration.setGeneralAccountBalanceType(GeneralAccountBalanceType.None.INSTANCE);
        $this$BalanceConfiguration.setTermDepositBalanceType(TermDepositBalanceType.None.INSTANCE);
        $this$BalanceConfiguration.setSavingsAccountBalanceType(SavingsAccountBalanceType.None.INSTANCE);
        $this$BalanceConfiguration.setLoanBalanceType(LoanBalanceType.None.INSTANCE);
    }
}
