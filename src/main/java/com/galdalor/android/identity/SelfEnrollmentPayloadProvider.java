/*
 * Supplies the background icon for the self-enrollment screen from that screen's view model.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.self_enrollment.screens.SelfEnrollmentScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelfEnrollmentPayloadProvider extends Lambda<IconResource> implements Function0<IconResource> {
    final SelfEnrollmentScreen screen;

    public SelfEnrollmentPayloadProvider(SelfEnrollmentScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final IconResource invoke() {
        // Reads the view model each time the provider is called, so the current background is
        // returned rather than one captured at construction.
        return SelfEnrollmentScreen.getScreenViewModel(this.screen)
                .getBackground();
    }
}
