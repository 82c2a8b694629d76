/*
 * Fills an inline alert builder with the new-card title, the already-replaced subtitle and the
 * INFO type. CardReplacementInlineAlertMapper uses it whenever a card's replacement status is NEW,
 * ahead of the locked check.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.galdalor.android.design.inlinealert.InlineAlert;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class NewCardInlineAlert extends Lambda implements Function1 {
    public static final NewCardInlineAlert INSTANCE = new NewCardInlineAlert();

    public NewCardInlineAlert() {
        super(1);
    }

    public final void invoke(@NotNull InlineAlertContent.Builder builder) {
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_card_replacement_new_card));
        builder.setSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_details_card_replacement_already_replaced));
        builder.setType(InlineAlert.Type.INFO);
    }

    /**
     * Bridge for Function1 callers: casts the argument to the builder and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((InlineAlertContent.Builder) o);
        return Unit.INSTANCE;
    }
}
