/*
 * Looks up the travel notice success screen's navigation controller each time it is invoked, and
 * returns the v26 value that w26.b gives for it; findNavController throws when the screen is not
 * inside a navigation host.
 */
package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.success.TravelNoticeSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeNavControllerLambda2 extends Lambda implements Function0 {
    final TravelNoticeSuccessScreen $this_withOwner;

    public TravelNoticeNavControllerLambda2(TravelNoticeSuccessScreen screen) {
        super(0);
        this.$this_withOwner = screen;
    }

    @NotNull
    @Override
    public final v26 invoke() {
        return w26.b(FragmentKt.findNavController(this.$this_withOwner));
    }
}
