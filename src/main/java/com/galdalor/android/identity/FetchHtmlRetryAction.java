package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Second action of the terms screen's alert when the terms could not be fetched: the view model's
 * retry (the loading state again, or the no-network alert when offline).
 */
public final class FetchHtmlRetryAction extends Lambda<Unit> implements Function0<Unit> {
    final TermsAndConditionsScreen screen;

    public FetchHtmlRetryAction(TermsAndConditionsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public Unit invoke() {
        this.screen.getTermsViewModel().onRetry();
        return Unit.INSTANCE;
    }
}
