/*
 * Continue action for the terms and conditions screen: each invoke calls onContinueClicked on the
 * screen's terms view model and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TermsAndConditionsScreenInvoker extends Lambda<Unit> implements Function0<Unit> {
    final TermsAndConditionsScreen screen;

    public TermsAndConditionsScreenInvoker(TermsAndConditionsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Unit invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    public final void invokeInternal() {
        // The view model is fetched through getTermsViewModel at call time, not stored here.
        this.screen.getTermsViewModel().onContinueClicked();
    }
}
