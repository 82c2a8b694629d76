/*
 * Builder block that configures a text badge for captured account details. The text comes from a
 * TextConfigurationBlock over those details, and the color comes from a pair of warning tints.
 * invoke casts its argument, runs configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextBadgeConfigurator extends Lambda implements Function1 {
    final AccountDetails $this_acquireTextBadgeConfiguration;

    public TextBadgeConfigurator(AccountDetails accountDetails) {
        super(1);
        this.$this_acquireTextBadgeConfiguration = accountDetails;
    }

    @Override
    public Object invoke(Object o) {
        configure((BadgeConfiguration.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull BadgeConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TextBadgeConfiguration");
        builder.setText(TextProviders.of(new TextConfigurationBlock(this.$this_acquireTextBadgeConfiguration)));
        // Both colors are theme attributes, lightest and darkest warning, so the actual colors
        // depend on the theme in use.
        builder.setColor(new AttributeColorTint(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorWarningLightest,
                com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorWarningDarkest));
    }
}
