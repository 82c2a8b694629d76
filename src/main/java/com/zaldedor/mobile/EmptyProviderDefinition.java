/*
 * Supplies a new xt7 on each call with no dependencies. invoke casts its two arguments, and create
 * only null-checks them.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.xt7;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyProviderDefinition extends Lambda implements Function2 {
    @NotNull
    public static final EmptyProviderDefinition INSTANCE;

    public EmptyProviderDefinition() {
        super(2);
    }

    @NotNull
    public final xt7 create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither argument is used, and the scope resolves nothing here.
        return new xt7();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // An argument that is not a Scope or not a DefinitionParameters throws ClassCastException.
        return create((Scope) obj, (DefinitionParameters) obj2);
    }

    static {
        // Created once and shared by every call.
        INSTANCE = new EmptyProviderDefinition();
    }
}
