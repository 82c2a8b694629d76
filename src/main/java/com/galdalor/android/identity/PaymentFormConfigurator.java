/*
 * Configures the payment form: a translated title and bottom button text, a field list, and an
 * error configuration. The brand given at construction is shared by the party selector and the
 * error configuration, so both are styled for the same brand. Running it on a Form.Builder
 * replaces whatever those four settings held before.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfigurationKt;
import com.galdalor.android.retail.journey.payments.configuration.Form;
import com.galdalor.android.retail.journey.payments.configuration.FormField;
import com.galdalor.android.retail.journey.payments.configuration.FormFieldsKt;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentFormConfigurator extends Lambda implements Function1 {
    final Brand brand;

    public PaymentFormConfigurator(Brand brand) {
        super(1);
        this.brand = brand;
    }

    public final void invoke(@NotNull Form.Builder form) {
        form.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_screen_title));
        form.setBottomActionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_bottom_button_title));
        // The order is the display order: the payment party selector first, then the amount input
        // configured by AmountInputConfigurator.
        form.setFields(CollectionsKt.listOf(new FormField[]{FormFieldsKt.PaymentPartySelector(new PaymentPartySelectorConfigurator(brand)),
                FormFieldsKt.AmountInput(AmountInputConfigurator.INSTANCE)}));
        // Error handling gets the same brand through ErrorConfigurationApplier.
        form.setErrorConfiguration(ErrorConfigurationKt.ErrorConfiguration(new ErrorConfigurationApplier(brand)));
    }

    /**
     * Untyped Function1 entry point; a non-Form.Builder argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object builder) {
        this.invoke((Form.Builder) builder);
        return Unit.INSTANCE;
    }
}
