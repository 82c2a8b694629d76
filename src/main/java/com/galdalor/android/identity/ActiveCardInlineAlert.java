/*
 * Fills an inline alert builder with the active-card title, subtitle and INFO type.
 * ReplaceCardScreens.activeCardAlert hands this singleton to the InlineAlertContent factory, and
 * ReplacementReasonActionMapper reaches it for the DAMAGED reason.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import com.galdalor.android.design.inlinealert.InlineAlert;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class ActiveCardInlineAlert extends Lambda implements Function1 {
    public static final ActiveCardInlineAlert INSTANCE = new ActiveCardInlineAlert();

    public ActiveCardInlineAlert() {
        super(1);
    }

    public final void invoke(@NotNull InlineAlertContent.Builder builder) {
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_inlineAlert_active_card_labels_title));
        builder.setSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.replace_card_address_confirmation_inlineAlert_active_card_labels_subtitle));
        builder.setType(InlineAlert.Type.INFO);
    }

    /**
     * Untyped Function1 entry: it casts the argument, so anything other than an
     * InlineAlertContent.Builder throws ClassCastException, and it returns Unit because the typed
     * overload returns nothing.
     */
    @Override
    public Object invoke(Object builder) {
        invoke((InlineAlertContent.Builder) builder);
        return kotlin.Unit.INSTANCE;
    }
}
