package com.zaldedor.mobile;

import com.galdalor.android.identity.SessionEndDialogStateHolder;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so the one INSTANCE below serves every call; create ignores both arguments and
 * returns a new SessionEndDialogStateHolder each time.
 */
public final class SessionEndDialogStateHolderDefinition extends Lambda implements Function2 {
    @NotNull
    public static final SessionEndDialogStateHolderDefinition INSTANCE;

    public SessionEndDialogStateHolderDefinition() {
        super(2);
    }

    @NotNull
    public final SessionEndDialogStateHolder create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SessionEndDialogStateHolder();
    }

    /**
     * Both casts throw ClassCastException unless scope is a Scope and parameters is a DefinitionParameters.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        INSTANCE = new SessionEndDialogStateHolderDefinition();
    }
}
