package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;

public final class AddressSubmitLambda extends x0a implements v88 {
    final AddPostalAddressScreen screen;

    public AddressSubmitLambda(AddPostalAddressScreen addPostalAddressScreen) {
        super(0);
        this.screen = addPostalAddressScreen;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return ogj.a;
    }

    /**
     * Nothing guards against repeats here: every invocation calls submit on the view model again.
     */
    public final void invoke_2() {
        AddPostalAddressScreen.accessViewModel(this.screen).submit();
    }
}
