/*
 * Supplies Koin definition parameters holding the EnterNewPasswordScreen's context, built anew on
 * each invoke.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewPasswordHelperProvider extends Lambda implements Function0 {

    final EnterNewPasswordScreen screen;

    public NewPasswordHelperProvider(EnterNewPasswordScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The context is read at invoke time rather than at construction, so it is the screen's
        // context when the parameters are requested.
        return DefinitionParametersKt.parametersOf(this.screen.requireContext());
    }
}
