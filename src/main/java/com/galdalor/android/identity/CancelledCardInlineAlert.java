/*
 * Fills an inline alert builder with the cancelled-card title and subtitle and the WARNING type.
 * ReplaceCardScreens.cancelledCardAlert wraps this singleton, and ReplacementReasonActionMapper
 * selects it for the LOST and STOLEN reasons.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import com.galdalor.android.design.inlinealert.InlineAlert;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class CancelledCardInlineAlert extends Lambda implements Function1 {
    public static final CancelledCardInlineAlert INSTANCE = new CancelledCardInlineAlert();

    public CancelledCardInlineAlert() {
        super(1);
    }

    public final void invoke(@NotNull InlineAlertContent.Builder builder) {
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_inlineAlert_cancelled_card_labels_title));
        builder.setSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_inlineAlert_cancelled_card_labels_subtitle));
        // WARNING sets this alert apart from the active, locked and new-card alerts, which all use
        // INFO.
        builder.setType(InlineAlert.Type.WARNING);
    }

    /**
     * Casts the argument to the builder and returns Unit so the alert fits a Function1 slot.
     */
    @Override
    public Object invoke(Object builder) {
        invoke((InlineAlertContent.Builder) builder);
        return kotlin.Unit.INSTANCE;
    }
}
