package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;

import org.jetbrains.annotations.NotNull;

public final class CardDetailsNavController extends LambdaBase implements NoArgFunction {
    final CardDetailsScreen screen;

    public CardDetailsNavController(CardDetailsScreen screen) {
        super(0);
        this.screen = screen;
    }

    /**
     * findNavController throws IllegalStateException when the screen has no NavController.
     */
    @Override
    @NotNull
    public final InjectionParameters invoke() {
        return NavControllerHandles.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
