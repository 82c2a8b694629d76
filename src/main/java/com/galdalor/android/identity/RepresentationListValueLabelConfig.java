/*
 * A one-argument Kotlin function over an AccessibilityLabelParams.Builder: invoke casts its
 * argument, runs configure on it and returns Unit. configure reads the row's formatted value and,
 * through a static accessor, the card builder's journey configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Fills the accessibility label parameters of a section two row's formatted value with its text and the card's journey configuration. */
public final class RepresentationListValueLabelConfig extends Lambda implements Function1 {
    /**
     * Held by reference, so the value is read each time the function runs, not when it is built.
     */
    final AccountUsageRepresentationItem item;
    /**
     * Used only for its journey configuration.
     */
    final AccountUsageCardBuilder builder;

    public RepresentationListValueLabelConfig(AccountUsageRepresentationItem item, AccountUsageCardBuilder builder) {
        super(1);
        this.item = item;
        this.builder = builder;
    }

    public final void configure(@NotNull AccessibilityLabelParams.Builder params) {
        Intrinsics.checkNotNullParameter(params, "$this$buildConfig");
        params.setText(this.item.getFormattedValue());
        params.setConfiguration(AccountUsageCardBuilder.getJourneyConfiguration(this.builder));
    }

    @Override
    public Object invoke(Object obj) {
        // Any other argument type makes the cast throw ClassCastException.
        configure((AccessibilityLabelParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
