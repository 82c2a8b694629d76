package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.entercvv.EnterCvvChangePinScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the screen's NavController as parameters. findNavController throws
 * IllegalStateException if the fragment has no navigation host.
 */
public final class NavControllerProvider14 extends LambdaBase implements Function0 {

    final EnterCvvChangePinScreen screen;

    public NavControllerProvider14(EnterCvvChangePinScreen enterCvvChangePinScreen) {
        super(0);
        this.screen = enterCvvChangePinScreen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return NavControllerHandles.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
