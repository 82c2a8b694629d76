/*
 * Supplies Koin definition parameters for the add-postal-address screen: each call wraps the
 * screen's current context as the single parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddPostalAddressNavigationProvider extends Lambda implements Function0 {
    final AddPostalAddressScreen screen;

    public AddPostalAddressNavigationProvider(AddPostalAddressScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // requireContext throws when the screen has no context, so this must only be invoked while
        // it has one.
        return DefinitionParametersKt.parametersOf(this.screen.requireContext());
    }
}
