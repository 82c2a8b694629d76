package com.galdalor.android.identity;

import java.time.Clock;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves the {@link ClockProvider} from the scope, falling back to one built on the system default zone clock.
 **/
public final class ClockResolver extends KotlinLambda implements Function2 {

    /**
     * Lookups go to the scope captured here, not to the $this$scoped argument, which is only
     * null-checked.
     */
    public ClockResolver(Scope2 scope2) {

        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final ClockProvider resolveClock(@NotNull Scope2 $this$scoped, @NotNull ParametersHolder it) {

        Intrinsics.p($this$scoped, "$this$scoped");
        Intrinsics.p(it, "it");

        // A null result means no ClockProvider is registered, so the fallback below runs.
        ClockProvider item = (ClockProvider) scope.getOrNull(KotlinReflection.classOf(ClockProvider.class), null, null);

        if (item == null) {

            // The fallback builds a new provider on every call, using the default zone read at
            // that moment.
            Clock systemDefaultZone = Clock.systemDefaultZone();
            Intrinsics.o(systemDefaultZone, "systemDefaultZone()");
            item = new ClockProvider(systemDefaultZone);
        }

        return item;
    }

    @Override
    public Object invoke(Object o, Object o1) {

        return resolveClock((Scope2) o, (ParametersHolder) o1);
    }

    final Scope2 scope;
}
