package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.enroll.EnrollmentCompleteScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the configuration from the screen's identity configuration on every call rather than holding a copy.
 */
public final class EnrollmentCompleteViewModelProvider extends Lambda implements Function0 {
    final EnrollmentCompleteScreen screen;

    public EnrollmentCompleteViewModelProvider(EnrollmentCompleteScreen $receiver) {
        super(0);
        this.screen = $receiver;
    }

    @Override
    @NotNull
    public final EnrollmentCompleteScreenConfiguration invoke() {
        return this.screen.getResolver().getEnrollmentCompleteScreen();
    }
}
