/*
 * Produces Koin definition parameters that hold the edit-postal-address screen's context, building
 * them again on each invocation.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostalAddressLazy extends Lambda implements Function0 {
    final EditPostalAddressScreen screen;

    public PostalAddressLazy(EditPostalAddressScreen editPostalAddressScreen) {
        super(0);
        this.screen = editPostalAddressScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must only be invoked while the screen is attached.
        return DefinitionParametersKt.parametersOf(this.screen.requireContext());
    }
}
