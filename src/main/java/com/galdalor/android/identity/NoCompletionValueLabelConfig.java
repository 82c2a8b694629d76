/*
 * Serves as a one-argument Kotlin function whose invoke casts its argument to an
 * AccessibilityLabelParams.Builder and hands it to configure. It matches the title variant except
 * that the text is the item's formatted value, so the same row can have separate title and value
 * labels.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Fills the accessibility label parameters of a row without completion: its formatted value with its text and the card's journey configuration. */
public final class NoCompletionValueLabelConfig extends Lambda implements Function1 {
    final AccountUsageNoCompletionItem item;
    final AccountUsageCardBuilder builder;

    public NoCompletionValueLabelConfig(AccountUsageNoCompletionItem item, AccountUsageCardBuilder builder) {
        super(1);
        this.item = item;
        this.builder = builder;
    }

    public final void configure(@NotNull AccessibilityLabelParams.Builder params) {
        // A null builder throws here, before any setter, so the params are never left partly
        // filled.
        Intrinsics.checkNotNullParameter(params, "$this$buildConfig");
        params.setText(this.item.getFormattedValue());
        params.setConfiguration(AccountUsageCardBuilder.getJourneyConfiguration(this.builder));
    }

    @Override
    public Object invoke(Object obj) {
        configure((AccessibilityLabelParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
