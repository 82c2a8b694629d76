/*
 * Kotlin function object that fills a details-screen TextItem.Builder for the CVV flow with its
 * translated title and a label literal. DetailsScreenFactory runs the shared INSTANCE on a fresh
 * builder for VIEW_CVV.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CvvDetails extends Lambda implements Function1 {

    public static final CvvDetails INSTANCE = new CvvDetails();

    public CvvDetails() {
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
                        com.galdalor.zaldedor_translations.R.string.card_secure_display_details_viewCvv_title)
        );
        // Unlike CardNumberDetails, this sets no secondary action, so the CVV details content has
        // no copy action.
        csdDetailsScreenBuilder.setLabel("#FFFFFFFF");
    }
}
