/*
 * A one-argument function object that fills an AccessibilityParams.Builder. invoke casts its
 * argument to that builder and sets two things on it: the captured item as the accessible item,
 * and the configuration that the static getJourneyConfiguration reads from the captured
 * AccountUsageCardBuilder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessibilityParamsInitializer extends Lambda implements Function1 {
    final AccountUsageNoCompletionItem config;
    final AccountUsageCardBuilder style;

    public AccessibilityParamsInitializer(AccountUsageNoCompletionItem accountUsageNoCompletionItem, AccountUsageCardBuilder accountUsageCardBuilder) {
        super(1);
        this.config = accountUsageNoCompletionItem;
        this.style = accountUsageCardBuilder;
    }

    public final void applyAccessibility(@NotNull AccessibilityParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccessibilityParams");
        builder.setAccessibleItem(this.config);
        builder.setConfiguration(AccountUsageCardBuilder.getJourneyConfiguration(this.style));
    }

    @Override
    public Object invoke(Object builder) {
        // An argument of any other type fails this cast with ClassCastException. Returning
        // Unit.INSTANCE meets the Function1 contract, which expects a result.
        applyAccessibility((AccessibilityParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
