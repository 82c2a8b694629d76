/*
 * Zero-argument function that builds Koin definition parameters holding the screen's Context.
 * requireContext is called on every invoke, so it throws IllegalStateException if the screen has
 * no context at that moment.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInformationScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersonalInformationBindingProvider extends Lambda implements Function0 {
    final PersonalInformationScreen screen;

    public PersonalInformationBindingProvider(PersonalInformationScreen personalInformationScreen) {
        super(0);
        this.screen = personalInformationScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(this.screen.requireContext());
    }
}
