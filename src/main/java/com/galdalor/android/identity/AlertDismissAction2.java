package com.galdalor.android.identity;

import com.galdalor.mobilenotifications.presentation.design.AlertViewContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertDismissAction2 extends Lambda<Unit> implements Function0<Unit> {
    final AlertViewContainer container;

    public AlertDismissAction2(AlertViewContainer alertViewContainer) {
        super(0);
        this.container = alertViewContainer;
    }

    /**
     * Returns kotlin.Unit.INSTANCE because Function0 must yield a value even for an action with only
     * side effects.
     */
    @Override
    public Unit invoke() {
        this.dismissAlert();
        return Unit.INSTANCE;
    }

    public final void dismissAlert() {
        AlertViewContainer.onTopAlertReveal(this.container);
    }
}
