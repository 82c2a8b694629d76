/*
 * Function1 that adds each string it receives to the collection returned by
 * BillingSettingsAction.getBillingService for the captured action.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ItemAppender extends LambdaBase
        implements Function1 {

    public ItemAppender(BillingSettingsAction $receiver) {
        super(1);
        this.$receiver = $receiver;
    }

    public final void append(@NotNull String it) {
        Intrinsics.p(it, "it");
        BillingSettingsAction.getBillingService(this.$receiver).add(it);
    }

    @Override
    public Object invoke(Object o) {
        // A non-String argument throws ClassCastException. The returned KotlinUnit.INSTANCE only
        // satisfies Function1.
        this.append((String) o);
        return KotlinUnit.INSTANCE;
    }

    final BillingSettingsAction $receiver;
}
