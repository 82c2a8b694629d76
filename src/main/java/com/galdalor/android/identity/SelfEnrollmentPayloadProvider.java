package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.self_enrollment.screens.SelfEnrollmentScreen;

import org.jetbrains.annotations.NotNull;

public final class SelfEnrollmentPayloadProvider extends LambdaBase implements NoArgBlock {
    final SelfEnrollmentScreen screen;

    public SelfEnrollmentPayloadProvider(SelfEnrollmentScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DrawableProvider invoke() {
        // Reads the provider from the screen's view model on every call.
        return SelfEnrollmentScreen.getScreenViewModel(this.screen)
                .getImageProvider();
    }
}
