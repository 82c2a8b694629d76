/*
 * Koin definition that supplies a UserUnauthorizedNavigationAction. When run, the action sends the
 * user to the authentication journey with the end-session flag. createLogoutAction only captures
 * the NavController provider, so the controller is fetched when the action runs, not when the
 * definition is resolved. It is whichever controller the provider returns at that moment. invoke
 * casts Koin's arguments and delegates.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney;
import com.galdalor.android.retail.journey.payments.UserUnauthorizedNavigationAction;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.TuplesKt;

public final class LogoutNavigationFactory extends Lambda implements Function2 {
    final Function0 navControllerProvider;

    public LogoutNavigationFactory(Function0 navControllerProvider) {
        super(2);
        this.navControllerProvider = navControllerProvider;
    }

    // Opens the authentication journey with the flag that ends the current session.
    private static final void navigateToEndSession(Function0 $findNavController) {
        // The bundle holds a single entry, the end-session key mapped to true. It is sent with the
        // global action that opens the authentication journey.
        Intrinsics.checkNotNullParameter($findNavController, "$findNavController");
        ((NavController) $findNavController.invoke())
                .navigate(R.id.action_global_authenticationJourney,
                BundleKt.bundleOf(TuplesKt.to(AuthenticationJourney.LAUNCH_ACTION_END_SESSION, Boolean.TRUE)));
    }

    @NotNull
    public final UserUnauthorizedNavigationAction createLogoutAction(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Copied to a local so the returned lambda captures the provider itself and calls it only
        // when run.
        Function0 navControllerProvider = this.navControllerProvider;
        return () -> navigateToEndSession(navControllerProvider);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createLogoutAction((Scope) scope, (DefinitionParameters) parameters);
    }
}
