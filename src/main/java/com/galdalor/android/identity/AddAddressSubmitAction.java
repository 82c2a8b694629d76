/*
 * A zero-argument action bound to an AddPostalAddressScreen. Its invoke runs submit and returns
 * Unit, and submit passes the screen to the static i0 and calls x0 on what that returns.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddAddressSubmitAction extends Lambda implements Function0 {
    final AddPostalAddressScreen screen;

    public AddAddressSubmitAction(AddPostalAddressScreen addPostalAddressScreen) {
        super(0);
        this.screen = addPostalAddressScreen;
    }

    @Override
    public Object invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        AddPostalAddressScreen.i0(this.screen).x0();
    }
}
