/*
 * Kotlin function object that fills a CsdCardOption.Builder for the card-number entry on the
 * options screen. It sets a translated title and subtitle plus a left accessory icon.
 * CsdScreenFactory's option helper runs the shared INSTANCE on a fresh builder when the flow type
 * is VIEW_CARD_NUMBER. The icon carries CardNumberIconTint, which tints it once a Context is
 * supplied.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardNumberOption extends Lambda implements Function1 {

    public static final CardNumberOption INSTANCE = new CardNumberOption();

    public CardNumberOption() {
        super(1);
    }

    @Override
    public Object invoke(Object csdCardOptionBuilder) {
        configure((CsdCardOption.Builder) csdCardOptionBuilder);
        // A builder of another type fails here with ClassCastException.
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull CsdCardOption.Builder csdCardOptionBuilder) {
        Intrinsics.checkNotNullParameter(csdCardOptionBuilder, "$this$CsdCardOption");
        csdCardOptionBuilder.setTitle(
                new DeferredText.Resource(
                        com.galdalor.zaldedor_translations.R.string.card_secure_display_options_viewCardNumber_title)
        );
        csdCardOptionBuilder.setSubtitle(
                new DeferredText.Resource(
                        com.galdalor.zaldedor_translations.R.string.card_secure_display_options_viewCardNumber_subtitle)
        );
        // CvvOption and PinOption use the same drawable-plus-tint pairing with their own icons and
        // tint objects, all resolving grigetto.
        csdCardOptionBuilder.setLeftAccessoryIcon(
                new IconResource.Resource(
                        com.galdalor.zaldedor_resources.R.drawable.ic_view_pan,
                        CardNumberIconTint.INSTANCE
                )
        );
    }
}
