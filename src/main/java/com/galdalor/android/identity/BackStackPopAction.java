package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback that pops the back stack of the alert presenter owned by the captured
 * NotificationAlertManager, then returns Unit.
 */
public final class BackStackPopAction extends Lambda implements Function0 {
    final NotificationAlertManager backStackHolder;

    public BackStackPopAction(NotificationAlertManager backStackHolder) {
        super(0);
        this.backStackHolder = backStackHolder;
    }

    @Override
    public Object invoke() {
        popBackStack();
        return Unit.INSTANCE;
    }

    public final void popBackStack() {
        NotificationAlertManager.getAlertPresenter(this.backStackHolder).pop();
    }
}
