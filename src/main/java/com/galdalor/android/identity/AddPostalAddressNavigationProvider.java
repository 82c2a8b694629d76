package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies navigation parameters for AddPostalAddressScreen each time it is invoked.
 */
public final class AddPostalAddressNavigationProvider extends LambdaBase implements Function0 {
    final AddPostalAddressScreen screen;

    public AddPostalAddressNavigationProvider(AddPostalAddressScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Calls requireContext on the screen, so invoke only while the screen has a context.
        return NavControllerHandles.b(this.screen.requireContext());
    }
}
