/*
 * Function1 that fills an AccessibilityParams.Builder when invoked. invoke casts its argument to
 * that builder and calls configure, which sets the captured item as the accessible item and the
 * journey configuration read from the captured card builder, then returns Unit.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityConfigurer extends Lambda implements Function1 {

    public AccessibilityConfigurer(AccountUsageRepresentationItem accountUsageRepresentationItem, AccountUsageCardBuilder accountUsageCardBuilder) {

        super(1);
        this.sdkConfig = accountUsageRepresentationItem;
        this.accessibility = accountUsageCardBuilder;
    }

    public final void configure(@NotNull AccessibilityParams.Builder $this$AccessibilityParams) {

        // A null receiver throws here, before either setter runs.
        Intrinsics.checkNotNullParameter($this$AccessibilityParams, "$this$AccessibilityParams");
        $this$AccessibilityParams.setAccessibleItem(sdkConfig);
        $this$AccessibilityParams.setConfiguration(AccountUsageCardBuilder.getJourneyConfiguration(accessibility));
    }

    @Override
    public Object invoke(Object builder) {
        
        // An argument of any other type fails with ClassCastException.
        configure((AccessibilityParams.Builder) builder);
        return Unit.INSTANCE;
    }

    final AccountUsageRepresentationItem sdkConfig;
    final AccountUsageCardBuilder accessibility;
}
