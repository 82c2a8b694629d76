/*
 * A no-argument action that, each time it is invoked, sets the captured text as the delete button
 * content description on the captured passcode journey configuration builder, then returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import com.galdalor.deferredresources.DeferredText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextActionLambda extends Lambda implements Function0 {
    final PasscodeJourneyConfig.Builder owner;

    final DeferredText text;

    public TextActionLambda(PasscodeJourneyConfig.Builder passcodeJourneyConfigBuilder, DeferredText deferredText) {
        super(0);
        owner = passcodeJourneyConfigBuilder;
        text = deferredText;
    }

    @Override
    public Object invoke() {
        applyText();
        return Unit.INSTANCE;
    }

    public final void applyText() {
        owner.withDeleteButtonContentDescription(text);
    }
}
