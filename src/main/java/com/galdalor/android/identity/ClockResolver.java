/*
 * Koin scoped-definition lambda of arity two. invoke casts its two arguments and calls
 * resolveClock. That method looks up a ClockProvider in the scope captured at construction, not
 * the receiver scope passed in.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import java.time.Clock;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the {@link ClockProvider} from the scope, falling back to one built on the system default zone clock.
 **/
public final class ClockResolver extends Lambda implements Function2 {

    public ClockResolver(Scope scope) {

        super(2);
        this.scope = scope;
    }

    @NotNull
    public final ClockProvider resolveClock(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {

        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        // The receiver and parameters are only null-checked. The lookup passes no qualifier and no
        // parameters.
        ClockProvider item = (ClockProvider) scope.getOrNull(Reflection.getOrCreateKotlinClass(ClockProvider.class), null, null);

        // Each call that finds no provider builds its own, so such calls do not share one
        // instance.
        if (item == null) {

            Clock systemDefaultZone = Clock.systemDefaultZone();
            Intrinsics.checkNotNullExpressionValue(systemDefaultZone, "systemDefaultZone()");
            item = new ClockProvider(systemDefaultZone);
        }

        return item;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {

        return resolveClock((Scope) scope, (DefinitionParameters) parameters);
    }

    final Scope scope;
}
