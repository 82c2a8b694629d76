/*
 * Zero-argument callback that, each time it is invoked, sets the captured FormatText as the create
 * description on the captured PasscodeJourneyConfig.Builder and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredInvoker extends Lambda implements Function0 {
    final PasscodeJourneyConfig.Builder target;
    final FormatText argument;

    public DeferredInvoker(PasscodeJourneyConfig.Builder target, FormatText formatText) {
        super(0);
        this.target = target;
        this.argument = formatText;
    }

    @Override
    public Object invoke() {
        applyArgument();
        return Unit.INSTANCE;
    }

    public final void applyArgument() {
        // Repeated invocations set the same value again, so the call is idempotent.
        target.setCreateDescription(argument);
    }
}
