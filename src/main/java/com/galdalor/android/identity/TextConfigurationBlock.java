/*
 * Configuration block for a TextConfiguration builder that shows the warning text held by the
 * captured AccountsScreenConfiguration builder. The text is colored with the colorWarningDarkest
 * and colorWarningLightest theme attributes and styled with the caption text appearance. invoke
 * casts its argument to the builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextConfigurationBlock extends Lambda implements Function1 {

    final AccountsScreenConfiguration.Builder warningText;

    public TextConfigurationBlock(AccountsScreenConfiguration.Builder builder) {
        super(1);
        warningText = builder;
    }

    public final void configure(@NotNull TextConfiguration.Builder builder) {
        // The builder is the block's receiver; null fails here before any setter runs.
        Intrinsics.checkNotNullParameter(builder, "$this$TextConfiguration");
        // The warning text is read when the block runs, not at construction, so it picks up
        // whatever the accounts builder holds at that time.
        builder.setTextContent(warningText.getWarningText());
        // Colors are given as theme attributes, so their actual values come from the theme in
        // effect when they are resolved.
        builder.setTextColor(new AttributeColorTint(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorWarningDarkest,
                com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.colorWarningLightest));
        builder.setTextAppearance(new TextAppearance.AttributeTextAppearance(com.galdalor.android.retail.journey.accounts_and_transactions.R.attr.textAppearanceCaption));
    }

    @Override
    public Object invoke(Object o) {
        configure((TextConfiguration.Builder) o);
        return Unit.INSTANCE;
    }
}
