/*
 * A one-argument function object that fills an AccessibilityParams builder. invoke casts its
 * argument to the builder, hands it to configure and returns Unit. configure sets the captured
 * item as the accessible item, and sets the configuration that AccountUsageCardBuilder returns for
 * the captured card builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessibilityParamsConfigurer3 extends Lambda implements Function1 {
    final AccountUsageNoCompletionItem $inputParams;
    final AccountUsageCardBuilder this$0;

    public AccessibilityParamsConfigurer3(AccountUsageNoCompletionItem accountUsageNoCompletionItem, AccountUsageCardBuilder accountUsageCardBuilder) {
        super(1);
        this.$inputParams = accountUsageNoCompletionItem;
        this.this$0 = accountUsageCardBuilder;
    }

    @Override
    public Object invoke(Object builder) {
        configure((AccessibilityParams.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull AccessibilityParams.Builder builder) {
        // A null builder fails here, before either setter runs.
        Intrinsics.checkNotNullParameter(builder, "$this$AccessibilityParams");
        builder.setAccessibleItem(this.$inputParams);
        builder.setConfiguration(AccountUsageCardBuilder.getJourneyConfiguration(this.this$0));
    }
}
