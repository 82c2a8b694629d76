/*
 * Builds a SessionManager from the ResultCallback12 and SessionExpiryChecker bound in the calling
 * scope, in that constructor order. Each call constructs a new manager.
 */
package com.zaldedor.mobile;

import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.ResultCallback12;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.SessionExpiryChecker;
import com.galdalor.android.identity.SessionManager;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionManagerDefinition extends Lambda implements Function2 {
    public static final SessionManagerDefinition INSTANCE = new SessionManagerDefinition();

    public SessionManagerDefinition() {
        super(2);
    }

    @NotNull
    public final SessionManager invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups are unqualified and pass no parameters, so a binding of either type
        // registered under a name would not be chosen here. The callback is resolved before the
        // checker.
        return new SessionManager((ResultCallback12) scope.get(Reflection.getOrCreateKotlinClass(ResultCallback12.class), null, null), (SessionExpiryChecker) scope.get(Reflection.getOrCreateKotlinClass(SessionExpiryChecker.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
