/*
 * Kotlin function object that fills a details-screen TextItem.Builder for the card-number flow. It
 * sets a translated title, a label literal and a secondary copy action whose content comes from
 * CardNumberDetailsAction. DetailsScreenFactory runs the shared INSTANCE on a fresh builder when
 * the flow type is VIEW_CARD_NUMBER.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberDetails extends Lambda implements Function1 {

    public static final CardNumberDetails INSTANCE = new CardNumberDetails();

    public CardNumberDetails() {
        super(1);
    }

    @Override
    public Object invoke(Object csdDetailsScreenBuilder) {
        // A builder of another type fails here with ClassCastException; the Unit return satisfies
        // Function1.
        configure((TextItem.Builder) csdDetailsScreenBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull TextItem.Builder csdDetailsScreenBuilder) {
        Intrinsics.checkNotNullParameter(csdDetailsScreenBuilder, "$this$CsdDetailsScreenContent");
        csdDetailsScreenBuilder.setTitle(
                new DeferredText.Resource(
                        com.galdalor.zaldedor_translations.R.string.card_secure_display_details_viewCardNumber_title)
        );
        // CvvDetails and PinDetails set the same literal, and CsdScreenFactory holds it as
        // CARD_TEXT_COLOR, so change them together.
        csdDetailsScreenBuilder.setLabel("#FFFFFFFF");
        CsdDetailsAction.Builder actionBuilder = new CsdDetailsAction.Builder();
        CardNumberDetailsAction.INSTANCE.configure(actionBuilder);
        csdDetailsScreenBuilder.setSecondaryAction(actionBuilder.build());
    }
}
