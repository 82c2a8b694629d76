/*
 * Koin definition, registered under the builder's defaultState slot, that returns a fresh
 * PasscodePolicyMessageMapper each time it runs. It has no dependencies: the scope and the
 * parameters are only null-checked, and invoke merely casts Koin's untyped arguments before
 * delegating to create.
 */
package com.galdalor.android.retail.journey.app.universal;

import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PasscodePolicyMessageMapper;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateFactory extends Lambda implements Function2 {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    public DefaultStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final PasscodePolicyMessageMapper create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // create keeps no cache, so any sharing of the mapper comes from how the definition is
        // registered.
        return new PasscodePolicyMessageMapper();
    }
}
