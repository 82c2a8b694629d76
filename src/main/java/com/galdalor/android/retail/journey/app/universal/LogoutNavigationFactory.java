package com.galdalor.android.retail.journey.app.universal;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.TuplesKt;
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney;
import com.galdalor.android.retail.journey.payments.UserUnauthorizedNavigationAction;

import org.jetbrains.annotations.NotNull;

/**
 * Produces the UserUnauthorizedNavigationAction, which navigates to the authentication journey
 * through the supplied controller.
 */
public final class LogoutNavigationFactory extends LambdaBase implements BinaryFunction {
    final Function0 navControllerProvider;

    public LogoutNavigationFactory(Function0 $receiver) {
        super(2);
        this.navControllerProvider = $receiver;
    }

    // Opens the authentication journey with the flag that ends the current session.
    private static final void navigateToEndSession(Function0 $findNavController) {
        Intrinsics.p($findNavController, "$findNavController");
        ((NavController) $findNavController.invoke())
                .navigate(R.id.action_global_authenticationJourney,
                BundleKt.bundleOf(TuplesKt.a(AuthenticationJourney.LAUNCH_ACTION_END_SESSION, Boolean.TRUE)));
    }

    @NotNull
    public final UserUnauthorizedNavigationAction createLogoutAction(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.p($receiver, "$this$null");
        Intrinsics.p(it, "it");
        // Copying the field to a local lets the lambda capture only the provider, not this
        // factory.
        Function0 navControllerProvider = this.navControllerProvider;
        // The controller is resolved each time the action runs, not when it is created. Running
        // the action twice navigates twice.
        return () -> navigateToEndSession(navControllerProvider);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createLogoutAction((Scope2) obj, (ParametersHolder) obj2);
    }
}
