package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.app.universal.JourneyAppComponent;
import com.zaldedor.mobile.MainActivity;
import com.galdalor.android.identity.journey.authentication.AuthenticationRouter;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the universal router definitions for one MainActivity. The activity-bound factories are
 * created per call, while the others are shared singletons. invoke only forwards to configure.
 * Each factory goes into the JourneyAppComponent slot named after the type it creates (the slots
 * JourneyKoinModule reads: completable, dismissible, navigationListener, paymentRouter).
 */
public final class RouterDefinitionsConfigurator extends Lambda implements Function1 {
    final MainActivity activity;

    public RouterDefinitionsConfigurator(MainActivity mainActivity) {
        super(1);
        activity = mainActivity;
    }

    public final void configure(@NotNull JourneyAppComponent.Builder definitions) {
        Intrinsics.checkNotNullParameter(definitions, "$this$DefaultUniversalRouterDefinitions");
        // These three and the weak-ref factory below are built with this activity. Configuring
        // against another activity needs a new configurator.
        definitions.definition("transactionCodeRouter", new ActivityRouterFactory(activity));
        definitions.definition("paymentRouter", new MainNavigationFactory(activity));
        definitions.definition("navigationListener", new MainScreenModelFactory(activity));
        definitions.definition("completable", ServiceBundleFactory.INSTANCE);
        definitions.definition("dismissible", NavigatorFactory15.INSTANCE);
        definitions.definition("navActionRouter", NavActionFactory.INSTANCE);
        definitions.definition("actionCallback", NavDestinationFactory.INSTANCE);
        definitions.definition("activityHolder", new ActivityWeakRefFactory(activity));
        definitions.definition("navFlowRouter", NavFlowFactory.INSTANCE);
        definitions.definition("exitParamsHandler", NavHandlerFactory.INSTANCE);
        // The sign-in journey's exit (EnrollmentCompleteScreen's Callback) runs the app's authentication router.
        definitions.definition("callback", (scope, it) -> (Callback) scope.<AuthenticationRouter>get(AuthenticationRouter.class)::route);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-definitions argument fails here with ClassCastException.
        configure((JourneyAppComponent.Builder) obj);
        return Unit.INSTANCE;
    }
}
