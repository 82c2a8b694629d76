package com.zaldedor.mobile.card_registration.ui.device_enrolment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class DeviceEnrolmentAction extends Lambda implements Function0 {
    final DeviceEnrolmentScreen screen;


    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    /**
     * Unlike the sibling registration actions, this does not navigate itself. It hands the click
     * (the error dialog's retry button) to the view model.
     */
    public final void execute() {
        DeviceEnrolmentScreen.getViewModel(this.screen).onRetryAuthentication();
    }

    public DeviceEnrolmentAction(DeviceEnrolmentScreen deviceEnrolmentScreen) {
        super(0);
        this.screen = deviceEnrolmentScreen;
    }
}
