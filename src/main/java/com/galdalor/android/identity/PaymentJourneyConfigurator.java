/*
 * Configures a PaymentJourneyConfiguration.Builder for a given brand. It sets the own-account
 * payment type name, no default account icon, an expanded title, a hidden back and exit navigation
 * icon, and the balance rules from BalanceConfigurator. It then sets three steps in order: form,
 * review and completion. Form and review get configurators built with the brand, and completion
 * uses the shared CompletionConfigurator.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.BalanceConfigurationKt;
import com.galdalor.android.retail.journey.payments.configuration.Step;
import com.galdalor.android.retail.journey.payments.configuration.StepsKt;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyConfigurator extends Lambda implements Function1 {
    final Brand brand;

    public PaymentJourneyConfigurator(Brand brand) {
        super(1);
        this.brand = brand;
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((PaymentJourneyConfiguration.Builder) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PaymentJourneyConfiguration.Builder $this$PaymentJourneyConfiguration) {
        Intrinsics.checkNotNullParameter($this$PaymentJourneyConfiguration, "$this$PaymentJourneyConfiguration");
        // The payment type is stored as a name string taken from OwnAccountJourneyType's shared
        // instance.
        $this$PaymentJourneyConfiguration.setPaymentType(OwnAccountJourneyType.instance.getOwnAccountType().getName());
        $this$PaymentJourneyConfiguration.setDefaultAccountIcon(null);
        $this$PaymentJourneyConfiguration.setExpandTitle(true);
        $this$PaymentJourneyConfiguration.setHideBackExitNavigationIcon(true);
        $this$PaymentJourneyConfiguration.setBalanceConfiguration(BalanceConfigurationKt.BalanceConfiguration(BalanceConfigurator.INSTANCE));
        // List order is step order. The form and review configurators are created anew on each
        // invoke, each capturing the brand.
        $this$PaymentJourneyConfiguration.setSteps(
                CollectionsKt.listOf(new Step[]{StepsKt.Form(new PaymentFormConfigurator(brand)),
                        StepsKt.Review(new PaymentReviewConfigurator(brand)), StepsKt.Completion(CompletionConfigurator.INSTANCE)}));
    }
}
