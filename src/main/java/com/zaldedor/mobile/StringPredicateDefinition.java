/*
 * Produces a StringPredicate, a ContextPermissionChecker built on the Android Context that the
 * androidContext extension from Koin reads from the scope. invoke casts its arguments and
 * delegates to create.
 */
package com.zaldedor.mobile;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.StringPredicate;
import com.galdalor.android.identity.ContextPermissionChecker;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringPredicateDefinition extends Lambda implements Function2 {
    @NotNull
    public static final StringPredicateDefinition INSTANCE;

    public StringPredicateDefinition() {
        // Arity 2 matches invoke.
        super(2);
    }

    @NotNull
    public final StringPredicate create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The parameters holder is checked and ignored. androidContext fails if no Android Context
        // was registered with Koin at startup.
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext receives the scope itself, not a value taken from it. Every call makes a new ContextPermissionChecker,
        // which is returned under its StringPredicate type.
        return new ContextPermissionChecker(ModuleExtKt.androidContext(scope));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A mistyped argument throws ClassCastException here. A null scope fails in create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // Shared instance set at class initialization.
        INSTANCE = new StringPredicateDefinition();
    }
}
