/*
 * Click handler lambda that ignores the clicked view beyond a null check and asks the
 * TutorialViewModel obtained for the captured TutorialScreen to navigate.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.pockets.tutorial.TutorialScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TutorialNavigateClickAction extends Lambda implements Function1 {
    final TutorialScreen screen;

    public TutorialNavigateClickAction(TutorialScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void onClick(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
        TutorialViewModel viewModelOf = TutorialScreen.viewModelOf(screen);
        viewModelOf.navigate();
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a View or the cast fails; Unit is returned as Function1's result.
        onClick((View) p1);
        return Unit.INSTANCE;
    }
}
