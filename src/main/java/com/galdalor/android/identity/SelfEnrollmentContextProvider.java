/*
 * Supplies Koin definition parameters that hold the self-enrollment screen's Context.
 * requireContext throws IllegalStateException if the fragment is not attached, so this must be
 * invoked only while the screen is attached.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.identity.journey.self_enrollment.screens.SelfEnrollmentScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelfEnrollmentContextProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
    final SelfEnrollmentScreen $screen;

    public SelfEnrollmentContextProvider(SelfEnrollmentScreen selfEnrollmentScreen) {
        super(0);
        this.$screen = selfEnrollmentScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$screen.requireContext());
    }
}
