/*
 * Builds Koin definition parameters that hold the NavController of the captured edit-limit screen,
 * ready to be passed into a Koin lookup.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.edit.SpendingLimitsEditLimitScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsNavigatorLambda extends Lambda implements Function0 {
    final SpendingLimitsEditLimitScreen screen;

    public SpendingLimitsNavigatorLambda(SpendingLimitsEditLimitScreen spendingLimitsEditLimitScreen) {
        super(0);
        this.screen = spendingLimitsEditLimitScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host, so invoke must run only once the screen is hosted there.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
