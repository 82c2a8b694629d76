/*
 * Zero-argument callback that pops the top entry from the NotificationAlertManager's alert
 * presenter, reached through the static getAlertPresenter accessor.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopBackStackAction extends Lambda implements Function0 {
    final NotificationAlertManager owner;

    public PopBackStackAction(NotificationAlertManager notificationAlertManager) {
        super(0);
        this.owner = notificationAlertManager;
    }

    @Override
    public Object invoke() {
        popBackStack();
        return Unit.INSTANCE;
    }

    public final void popBackStack() {
        // The presenter is fetched on every call, not cached at construction.
        NotificationAlertManager.getAlertPresenter(this.owner).pop();
    }
}
