package com.galdalor.android.identity;

/**
 * Pops the top entry from the owner's alert presenter each time it is invoked.
 */
public final class PopBackStackAction extends LambdaBase implements Function0 {
    final NotificationAlertManager owner;

    public PopBackStackAction(NotificationAlertManager notificationAlertManager) {
        super(0);
        this.owner = notificationAlertManager;
    }

    @Override
    public Object invoke() {
        popBackStack();
        return KotlinUnit.UNIT;
    }

    public final void popBackStack() {
        NotificationAlertManager.getAlertPresenter(this.owner).pop();
    }
}
