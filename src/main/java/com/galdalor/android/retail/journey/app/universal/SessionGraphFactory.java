package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.CollectionsKt;
import com.galdalor.android.identity.DefaultHandlerResolver;
import com.galdalor.android.identity.Function1;
import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.PushNotificationMapper;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as sessionGraph. It builds a new DefaultHandlerResolver on each call from Function1
 * and Function2 entries in the scope.
 */
public final class SessionGraphFactory extends Lambda implements Function2 {
    public static final SessionGraphFactory INSTANCE = new SessionGraphFactory();

    public SessionGraphFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final DefaultHandlerResolver create(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(it, "it");
        // The third argument is left to its default (mask bit 4)
        return new DefaultHandlerResolver((Function1) $this$factory.t(Reflection.d(Function1.class), null, null), (Function2) $this$factory.t(Reflection.d(Function2.class), null, null), null, CollectionsKt.k(new PushNotificationMapper((Function2) $this$factory.t(Reflection.d(Function2.class), null, null))), 4, null);
    }
}
