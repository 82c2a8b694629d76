/*
 * Dismisses an out-of-band authentication session details screen when invoked. The screen's view
 * model is told first, and then the screen's navigation controller pops one back-stack entry.
 */
package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSessionDetailsLambda extends Lambda implements Function0 {
    final OutOfBandAuthSessionDetailsScreen $screen;

    public DismissSessionDetailsLambda(OutOfBandAuthSessionDetailsScreen outOfBandAuthSessionDetailsScreen) {
        super(0);
        this.$screen = outOfBandAuthSessionDetailsScreen;
    }

    @Override
    public Object invoke() {
        dismissSession();
        return Unit.INSTANCE;
    }

    public final void dismissSession() {
        // The view model is notified before navigating away, while the screen is still on the back
        // stack.
        OutOfBandAuthSessionDetailsScreen.getViewModelForScreen(this.$screen).onDismiss();
        FragmentKt.findNavController(this.$screen).popBackStack();
    }
}
