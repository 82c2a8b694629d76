/*
 * A one-argument lambda applied to an AccessibilityParams.Builder. It sets the captured item as
 * the accessible item, and it sets the configuration taken from the captured
 * AccountUsageCardBuilder; invoke casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessibilityConfigurer2 extends Lambda implements Function1 {
    final AccountUsageRepresentationItem item;
    final AccountUsageCardBuilder builder;

    public AccessibilityConfigurer2(AccountUsageRepresentationItem item, AccountUsageCardBuilder builder) {
        super(1);
        this.item = item;
        this.builder = builder;
    }

    public final void configureAccessibility(@NotNull AccessibilityParams.Builder accessibilityParams) {
        // A null builder fails here, before either setter runs.
        Intrinsics.checkNotNullParameter(accessibilityParams, "$this$AccessibilityParams");
        accessibilityParams.setAccessibleItem(item);
        accessibilityParams.setConfiguration(AccountUsageCardBuilder.getJourneyConfiguration(builder));
    }

    @Override
    public Object invoke(Object builder) {
        // Any argument that is not an AccessibilityParams.Builder fails with a ClassCastException.
        configureAccessibility((AccessibilityParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
