/*
 * Builds the parameters for a definition lookup, holding only the limit taken from the edit
 * screen's entry params. The params are read each time invoke runs, not when this object is
 * created, so each lookup gets the screen's current entry params.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.edit.SpendingLimitsEditLimitScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsStateProvider extends Lambda implements Function0 {
    final SpendingLimitsEditLimitScreen screen;

    public SpendingLimitsStateProvider(final SpendingLimitsEditLimitScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(SpendingLimitsEditLimitScreen.getEntryParamsOf(this.screen).getLimit());
    }
}
