package com.galdalor.android.identity;

import com.zaldedor.mobile.MainActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the universal router definitions for one MainActivity. The activity-bound factories are
 * created per call, while the others are shared singletons. invoke only forwards to configure.
 */
public final class RouterDefinitionsConfigurator extends Lambda implements Function1 {
    final MainActivity activity;

    public RouterDefinitionsConfigurator(MainActivity mainActivity) {
        super(1);
        activity = mainActivity;
    }

    public final void configure(@NotNull com.galdalor.android.retail.journey.app.universal.x0.a definitions) {
        Intrinsics.checkNotNullParameter(definitions, "$this$DefaultUniversalRouterDefinitions");
        // These three and the weak-ref factory below are built with this activity. Configuring
        // against another activity needs a new configurator.
        definitions.x0(new ActivityRouterFactory(activity));
        definitions.u1(new MainNavigationFactory(activity));
        definitions.Z0(new MainScreenModelFactory(activity));
        definitions.L1(ServiceBundleFactory.INSTANCE);
        definitions.k0(NavigatorFactory15.INSTANCE);
        definitions.V1(NavActionFactory.INSTANCE);
        definitions.L0(NavDestinationFactory.INSTANCE);
        definitions.v0(new ActivityWeakRefFactory(activity));
        definitions.F0(NavFlowFactory.INSTANCE);
        definitions.A0(NavHandlerFactory.INSTANCE);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-definitions argument fails here with ClassCastException.
        configure((com.galdalor.android.retail.journey.app.universal.x0.a) obj);
        return Unit.INSTANCE;
    }
}
