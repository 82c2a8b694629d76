/*
 * Supplies a new UrlValidator on every call, needing nothing from the scope. invoke casts its
 * arguments and delegates to create.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.UrlValidator;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlValidatorDefinition extends Lambda implements Function2 {
    @NotNull
    public static final UrlValidatorDefinition INSTANCE;

    public UrlValidatorDefinition() {
        // Arity 2, the number of arguments invoke takes.
        super(2);
    }

    @NotNull
    public final UrlValidator create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every call returns a new UrlValidator; neither argument is used to build it.
        return new UrlValidator();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Wrong argument types throw ClassCastException before create runs.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // Created once and shared by every call.
        INSTANCE = new UrlValidatorDefinition();
    }
}
