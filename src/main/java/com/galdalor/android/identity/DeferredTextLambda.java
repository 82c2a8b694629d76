/*
 * A zero-argument callback that sets the captured DeferredText on the captured
 * PasscodeJourneyConfig builder and returns Unit. Nothing is set at construction; each invoke sets
 * the same text again.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextLambda extends Lambda implements Function0 {
    final PasscodeJourneyConfig.Builder builder;
    final DeferredText text;

    public DeferredTextLambda(PasscodeJourneyConfig.Builder builder, DeferredText text) {
        super(0);
        this.builder = builder;
        this.text = text;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.builder.setText(this.text);
    }
}
