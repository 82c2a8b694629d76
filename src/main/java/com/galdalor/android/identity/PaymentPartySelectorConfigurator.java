/*
 * Configures a payment party selector builder. It sets translated headers and placeholders for the
 * from and to sides, nested from and to party selections built from the captured brand, and the
 * message shown when an account is required. Texts are passed as DeferredText.Resource, so they
 * are resolved later against a context, not here.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.android.retail.journey.payments.configuration.PaymentPartySelector;
import com.galdalor.android.retail.journey.payments.configuration.StepsKt;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPartySelectorConfigurator extends Lambda implements Function1 {
    final Brand $brand;

    public PaymentPartySelectorConfigurator(Brand brand) {
        super(1);
        this.$brand = brand;
    }

    /**
     * Generic entry point: casts the argument to the builder and returns Unit, so a non-builder
     * argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((PaymentPartySelector.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PaymentPartySelector.Builder PaymentPartySelector) {
        Intrinsics.checkNotNullParameter(PaymentPartySelector, "$this$PaymentPartySelector");
        PaymentPartySelector.setFromHeader(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_from_accounts_title));
        PaymentPartySelector.setFromPlaceholder(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_from_accounts_hint));
        // The same brand goes to both the from and to selection configurators.
        PaymentPartySelector.setFromPartySelector(StepsKt.FromPartySelection(new FromPartySelectionConfigurator(this.$brand)));
        PaymentPartySelector.setToHeader(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_to_accounts_title));
        PaymentPartySelector.setToPlaceholder(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_to_accounts_hint));
        PaymentPartySelector.setToPartySelector(StepsKt.ToPartySelection(new ToPartySelectionConfigurator(this.$brand)));
        PaymentPartySelector.setAccountSelectionError(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_required_field_message));
    }
}
