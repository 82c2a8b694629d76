/*
 * Fills a quick action button's configuration builder for the benefits button: a translated title,
 * a star icon and a click action bound to the host given at construction. It works as a
 * one-argument Kotlin lambda, so it can be passed wherever a builder block is expected.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionButtonConfigurer2 extends Lambda implements Function1 {
    final BenefitsButtonHost host;

    public QuickActionButtonConfigurer2(BenefitsButtonHost host) {
        super(1);
        this.host = host;
    }

    public final void configureBuilder(@NotNull QuickActionButtonConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtonConfiguration");
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_labels_benefitsButton));
        builder.setIcon(new IconResource.Resource(com.zaldedor.mobile.R.drawable.ic_star));
        builder.setAction(new BenefitsButtonClickAction(this.host));
    }

    @Override // com.galdalor.android.identity.Function1
    public Object invoke(Object obj) {
        // An argument that is not a builder fails here with a ClassCastException.
        configureBuilder((QuickActionButtonConfiguration.Builder) obj);
        return Unit.INSTANCE;
    }
}
