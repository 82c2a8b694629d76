package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen;

public final class DismissSessionDetailsLambda extends LambdaBase implements NoArgFunction {
    final OutOfBandAuthSessionDetailsScreen $screen;

    public DismissSessionDetailsLambda(OutOfBandAuthSessionDetailsScreen outOfBandAuthSessionDetailsScreen) {
        super(0);
        this.$screen = outOfBandAuthSessionDetailsScreen;
    }

    @Override
    public Object invoke() {
        dismissSession();
        return KotlinUnit.UNIT;
    }

    /**
     * The view model is told of the dismissal before the screen leaves the back stack.
     */
    public final void dismissSession() {
        OutOfBandAuthSessionDetailsScreen.getViewModelForScreen(this.$screen).onDismiss();
        // Throws IllegalStateException if the screen is not hosted by a NavController.
        FragmentKt.findNavController(this.$screen).popBackStack();
    }
}
