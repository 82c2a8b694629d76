/*
 * Zero-argument callback that, when invoked, passes the captured IconResource to setBackground on
 * the captured PasscodeJourneyConfig.Builder and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker2 extends Lambda implements Function0 {
    final PasscodeJourneyConfig.Builder this$0;

    final IconResource $item;

    public ActionInvoker2(PasscodeJourneyConfig.Builder passcodeJourneyConfigBuilder, IconResource drawableProvider) {
        super(0);
        this.this$0 = passcodeJourneyConfigBuilder;
        this.$item = drawableProvider;
    }

    @Override
    public Object invoke() {
        // The builder is changed on every call, so invoking the callback twice sets the same
        // background twice.
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.this$0.setBackground(this.$item);
    }
}
