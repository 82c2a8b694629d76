/*
 * Zero-argument lambda that supplies the phone number screen configuration on demand by reading it
 * from the repository tied to the given edit screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.phonenumber.PhoneNumberScreenConfiguration;
import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.EditPhoneNumberScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditPhoneNumberConfigurationProvider extends Lambda implements Function0 {
    final EditPhoneNumberScreen screen;

    public EditPhoneNumberConfigurationProvider(EditPhoneNumberScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final PhoneNumberScreenConfiguration invoke() {
        // The repository is fetched on each call, so the value reflects the screen's current
        // repository rather than a copy taken at construction.
        return EditPhoneNumberScreen.getRepositoryOf(screen).getScreenConfiguration();
    }
}
