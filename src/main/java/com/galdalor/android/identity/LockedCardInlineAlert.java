/*
 * Fills an inline alert builder with the locked-card title, subtitle and INFO type.
 * CardReplacementInlineAlertMapper uses it when a card's lock status is Locked and its replacement
 * status is not NEW.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.galdalor.android.design.inlinealert.InlineAlert;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class LockedCardInlineAlert extends Lambda implements Function1 {
    public static final LockedCardInlineAlert INSTANCE = new LockedCardInlineAlert();

    public LockedCardInlineAlert() {
        super(1);
    }

    public final void invoke(@NotNull InlineAlertContent.Builder builder) {
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_lockDismissibleMessageView_labels_title));
        builder.setSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_lockDismissibleMessageView_labels_subtitle));
        builder.setType(InlineAlert.Type.INFO);
    }

    /**
     * Casts the argument to the builder and returns Unit so the alert can be passed where a
     * Function1 is expected.
     */
    @Override
    public Object invoke(Object o) {
        invoke((InlineAlertContent.Builder) o);
        return Unit.INSTANCE;
    }
}
