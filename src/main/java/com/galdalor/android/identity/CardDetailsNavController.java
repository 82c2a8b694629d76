/*
 * Supplies the Koin definition parameters for the card details screen. Each invocation looks up
 * the screen's NavController and wraps it as the single parameter. The lookup runs on invoke, not
 * at construction, so it sees the fragment's navigation host as it is at that time.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsNavController extends Lambda implements Function0 {
    final CardDetailsScreen screen;

    public CardDetailsNavController(CardDetailsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
