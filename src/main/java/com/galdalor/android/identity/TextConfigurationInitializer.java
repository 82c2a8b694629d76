/*
 * One-argument Kotlin function that styles a TextConfiguration.Builder as a child-loan paid-off
 * badge, using text from the loan overview configuration, a success colour tint and the caption
 * text appearance.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import com.galdalor.android.retail.journey.accounts_and_transactions.R;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextConfigurationInitializer extends Lambda implements Function1 {
    final ParentLoanOverviewConfiguration configuration;

    public TextConfigurationInitializer(ParentLoanOverviewConfiguration parentLoanOverviewConfiguration) {
        super(1);
        this.configuration = parentLoanOverviewConfiguration;
    }

    public final void configure(@NotNull TextConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TextConfiguration");
        builder.setTextContent(this.configuration.getChildLoanPaidOffBadgeTitle());
        // The colours are theme attributes, so they resolve against the theme where the text is
        // shown rather than being fixed here.
        builder.setTextColor(new AttributeColorTint(R.attr.colorSuccessDarkest, R.attr.colorSuccessLightest));
        builder.setTextAppearance(new TextAppearance.Attribute(R.attr.textAppearanceCaption));
    }

    @Override
    public Object invoke(Object obj) {
        // invoke is the untyped entry point: a non-Builder argument throws ClassCastException, and
        // Unit is returned because the function yields no value.
        configure((TextConfiguration.Builder) obj);
        return Unit.INSTANCE;
    }
}
