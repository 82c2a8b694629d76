/*
 * Wraps an AlertView as a no-argument Kotlin function: each invoke collapses the view through
 * AlertView.runCollapse and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.mobilenotifications.presentation.design.AlertView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertDismissAction extends Lambda<Unit> implements Function0<Unit> {
    final AlertView alertView;

    public AlertDismissAction(AlertView alertView) {
        // Arity 0 tells the Lambda base class that invoke takes no arguments.
        super(0);
        this.alertView = alertView;
    }

    public final void collapseAlert() {
        AlertView.runCollapse(this.alertView);
    }

    @Override
    public Unit invoke() {
        collapseAlert();
        return Unit.INSTANCE;
    }
}
