package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invocation calls setText on the captured builder again with the same text.
 */
public final class DeferredTextLambda extends Lambda implements Function0 {
    final PasscodeJourneyConfig.PasscodeJourneyConfigBuilder builder;
    final DeferredText text;

    public DeferredTextLambda(PasscodeJourneyConfig.PasscodeJourneyConfigBuilder builder, DeferredText text) {
        this.builder = builder;
        this.text = text;
        super(0);
    }

    @Override
    public Object invoke() {
        // The value of the call is always Unit.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.builder.setText(this.text);
    }
}
