package com.galdalor.android.identity;

import kotlin.Unit;
import com.galdalor.deferredresources.DeferredText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowTextLambda extends Lambda implements Function0 {
    final PasscodeJourneyConfig.Builder config;
    final DeferredText text;

    public ShowTextLambda(PasscodeJourneyConfig.Builder config, DeferredText text) {
        super(0);
        this.config = config;
        this.text = text;
    }

    /**
     * Applies the text to the builder and returns Unit.INSTANCE, because the function type
     * returns an Object.
     */
    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        config.showText(text);
    }
}
