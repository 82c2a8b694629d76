package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Shared factory for SessionEndDialogHandler. All three dependencies must be resolvable in the
 * scope by type, with no qualifier.
 */
public final class ServiceBundleFactory extends Lambda implements Function2 {
    public static final ServiceBundleFactory INSTANCE = new ServiceBundleFactory();

    public ServiceBundleFactory() {
        super(2);
    }

    @NotNull
    public final SessionEndDialogHandler create(@NotNull Scope scope, @NotNull ParametersHolder it) {
        Intrinsics.p(scope, "$this$null");
        Intrinsics.p(it, "it");
        // Resolution order is controller, then resettable, then state holder. A missing one stops
        // construction at that point.
        return new SessionEndDialogHandler((AuthStateController) scope.t(Reflection.d(AuthStateController.class), null, null), (Resettable) scope.t(Reflection.d(Resettable.class), null, null), (SessionEndDialogStateHolder) scope.t(Reflection.d(SessionEndDialogStateHolder.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
