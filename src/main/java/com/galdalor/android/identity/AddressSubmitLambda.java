/*
 * No-argument Kotlin function object that submits the add-postal-address form by calling submit on
 * the captured screen's view model, then returns Unit through the generic invoke.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressSubmitLambda extends Lambda implements Function0 {
    final AddPostalAddressScreen screen;

    public AddressSubmitLambda(AddPostalAddressScreen addPostalAddressScreen) {
        super(0);
        this.screen = addPostalAddressScreen;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The view model is fetched through the static accessor on each call instead of being held
        // in a field.
        AddPostalAddressScreen.accessViewModel(this.screen).submit();
    }
}
