/*
 * Fills exit parameters for the card details inline alert button. The view model's inline alert
 * content provider is asked for content for the held card. Its action id, or null when there is no
 * content, and the card itself are then set on the builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsInlineAlertExitAction extends Lambda implements Function1 {
    final CardDetailsViewModel viewModel;
    final CardItem2 card;

    public CardDetailsInlineAlertExitAction(CardDetailsViewModel cardDetailsViewModel, CardItem2 br) {
        super(1);
        this.viewModel = cardDetailsViewModel;
        this.card = br;
    }

    public final void invoke(@NotNull CardDetailsExitParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CardDetailsOnInlineAlertButtonExitParams");
        InlineAlertContent inlineAlertContent = (InlineAlertContent) CardDetailsViewModel.configurationOf(this.viewModel).getInlineAlertConfiguration().getContentProvider().invoke(this.card);
        builder.setActionId(inlineAlertContent != null ? inlineAlertContent.getActionId() : null);
        builder.setCard(this.card);
    }

    /**
     * Generic Function1 entry: casts to the builder type and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((CardDetailsExitParams.Builder) o);
        return Unit.INSTANCE;
    }
}
