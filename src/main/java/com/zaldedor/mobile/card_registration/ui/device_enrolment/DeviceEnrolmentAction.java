package com.zaldedor.mobile.card_registration.ui.device_enrolment;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

public final class DeviceEnrolmentAction extends x0a implements v88 {
    final DeviceEnrolmentScreen screen;


    @Override
    public Object invoke() {
        execute();
        return ogj.a;
    }

    /**
     * Unlike the sibling registration actions, this does not navigate itself. It hands the click
     * to the view model.
     */
    public final void execute() {
        DeviceEnrolmentScreen.getViewModel(this.screen).onActionClicked();
    }

    public DeviceEnrolmentAction(DeviceEnrolmentScreen deviceEnrolmentScreen) {
        super(0);
        this.screen = deviceEnrolmentScreen;
    }
}
