/*
 * Kotlin function object that fills a CsdCardOption.Builder for the CVV entry on the options
 * screen. It sets a translated title and subtitle and a left accessory icon tinted by CvvIconTint.
 * CsdScreenFactory's option helper runs the shared INSTANCE on a fresh builder when the flow type
 * is VIEW_CVV, then builds the option.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CvvOption extends Lambda implements Function1 {

    public static final CvvOption INSTANCE = new CvvOption();

    public CvvOption() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A builder of another type fails here with ClassCastException; the Unit return satisfies
        // Function1.
        configure((CsdCardOption.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull CsdCardOption.Builder csdCardOptionBuilder) {
        Intrinsics.checkNotNullParameter(csdCardOptionBuilder, "$this$CsdCardOption");
        csdCardOptionBuilder.setTitle(
                new DeferredText.Resource(
                        com.galdalor.zaldedor_translations.R.string.card_secure_display_options_viewCvv_title)
        );
        csdCardOptionBuilder.setSubtitle(
                new DeferredText.Resource(
                        com.galdalor.zaldedor_translations.R.string.card_secure_display_options_viewCvv_subtitle)
        );
        csdCardOptionBuilder.setLeftAccessoryIcon(
                new IconResource.Resource(
                        com.galdalor.zaldedor_resources.R.drawable.ic_view_cvv,
                        CvvIconTint.INSTANCE
                )
        );
    }
}
