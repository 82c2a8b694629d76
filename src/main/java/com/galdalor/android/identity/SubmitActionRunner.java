/*
 * Deferred action that, when invoked, passes the captured FormatText to withConfirmDescription on
 * the captured PasscodeJourneyConfig.Builder.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitActionRunner extends Lambda implements Function0 {

    final PasscodeJourneyConfig.Builder owner;

    final FormatText item;

    public SubmitActionRunner(PasscodeJourneyConfig.Builder passcodeJourneyConfigBuilder,
            FormatText formatText) {
        super(0);
        this.owner = passcodeJourneyConfigBuilder;
        this.item = formatText;
    }

    @Override
    public Object invoke() {
        // Every invocation applies the same item to the same builder instance.
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        owner.withConfirmDescription(item);
    }
}
