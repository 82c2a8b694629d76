/*
 * Zero-argument action that sets the captured DeferredText as the create title on the captured
 * PasscodeJourneyConfig.Builder and returns Unit. Every invocation writes the same text again.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;

import com.galdalor.deferredresources.DeferredText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTextSetter extends Lambda implements Function0 {

    public DeferredTextSetter(PasscodeJourneyConfig.Builder builder, DeferredText deferredText) {

        super(0);
        this.sink = builder;
        this.message = deferredText;
    }

    @Override
    public Object invoke() {

        setText();
        return Unit.INSTANCE;
    }

    public final void setText() {

        sink.setCreateTitle(message);
    }

    final PasscodeJourneyConfig.Builder sink;
    final DeferredText message;
}
