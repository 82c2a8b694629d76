/*
 * Koin definition, registered as sessionGraph, that assembles a DefaultHandlerResolver from three
 * inputs: an unqualified Function1, an unqualified Function2, and a one-element list holding a
 * PushNotificationMapper. The mapper makes its own Function2 lookup, separate from the one passed
 * directly. Scope.get runs three times in argument order: Function1, then the resolver's
 * Function2, then the mapper's Function2. Both Function2 lookups resolve the same unqualified
 * definition, and if any definition is missing, construction throws.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.DefaultHandlerResolver;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PushNotificationMapper;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionGraphFactory extends Lambda implements Function2 {
    public static final SessionGraphFactory INSTANCE = new SessionGraphFactory();

    public SessionGraphFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final DefaultHandlerResolver create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The third argument is left to its default (mask bit 4)
        return new DefaultHandlerResolver((Function1) scope.get(Reflection.getOrCreateKotlinClass(Function1.class), null, null), (Function2) scope.get(Reflection.getOrCreateKotlinClass(Function2.class), null, null), CollectionsKt.listOf(new PushNotificationMapper((Function2) scope.get(Reflection.getOrCreateKotlinClass(Function2.class), null, null))));
    }
}
