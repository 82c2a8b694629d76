/*
 * Kotlin function object that fills a details-screen TextItem.Builder for the PIN flow with its
 * translated title and a label literal. DetailsScreenFactory runs the shared INSTANCE on a fresh
 * builder for VIEW_PIN.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinDetails extends Lambda implements Function1 {

    public static final PinDetails INSTANCE = new PinDetails();

    public PinDetails() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        configure((TextItem.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull TextItem.Builder csdDetailsScreenBuilder) {
        Intrinsics.checkNotNullParameter(csdDetailsScreenBuilder, "$this$CsdDetailsScreenContent");
        csdDetailsScreenBuilder.setTitle(
                new DeferredText.Resource(
                        com.galdalor.zaldedor_translations.R.string.card_secure_display_details_viewPin_title)
        );
        // Like CvvDetails and unlike CardNumberDetails, this sets no secondary action, so the PIN
        // details content has no copy action.
        csdDetailsScreenBuilder.setLabel("#FFFFFFFF");
    }
}
