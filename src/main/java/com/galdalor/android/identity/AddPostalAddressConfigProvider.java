/*
 * Zero-argument lambda that supplies the postal address screen configuration on demand. Each time
 * it is invoked, it reads the configuration fresh through the screen's address formatter accessor
 * instead of caching it.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration;
import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddPostalAddressConfigProvider extends Lambda implements Function0 {
    final AddPostalAddressScreen screen;

    public AddPostalAddressConfigProvider(AddPostalAddressScreen screen) {
        super(0);

        this.screen = screen;
    }

    @Override
    @NotNull
    public final PostalAddressScreenConfiguration invoke() {
        return AddPostalAddressScreen.accessAddressFormatter(this.screen).getConfiguration();
    }
}
