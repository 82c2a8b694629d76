package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Positive action of the terms screen's expired-token alert: the action token can no longer be
 * used, so the view model finishes the terms authenticator (when the device is online).
 */
public final class ExpiredTokenAction extends Lambda<Unit> implements Function0<Unit> {
    final TermsAndConditionsScreen screen;

    public ExpiredTokenAction(TermsAndConditionsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Unit invoke() {
        this.screen.getTermsViewModel().onReload();
        return Unit.INSTANCE;
    }
}
