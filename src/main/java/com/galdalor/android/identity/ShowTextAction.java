/*
 * Deferred action that, when invoked, sets the captured DeferredText as the confirm title on a
 * PasscodeJourneyConfig.Builder and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowTextAction extends Lambda implements Function0 {
    final PasscodeJourneyConfig.Builder presenter;
    final DeferredText text;

    public ShowTextAction(PasscodeJourneyConfig.Builder passcodeJourneyConfigBuilder, DeferredText deferredText) {
        super(0);
        this.presenter = passcodeJourneyConfigBuilder;
        this.text = deferredText;
    }

    @Override
    public Object invoke() {
        applyText();
        return Unit.INSTANCE;
    }

    /**
     * Each call applies the same text again, so invoking twice leaves the title unchanged.
     */
    public final void applyText() {
        this.presenter.withConfirmTitle(this.text);
    }
}
