/*
 * Supplies Koin definition parameters for the spending limit edit screen by wrapping the
 * NavController found from that fragment.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.edit.SpendingLimitsEditLimitScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsNavProvider extends Lambda implements Function0 {
    final SpendingLimitsEditLimitScreen screen;

    public SpendingLimitsNavProvider(SpendingLimitsEditLimitScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host, so this may only be invoked once the screen is attached to one.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
