/*
 * Koin definition function that supplies a DefaultDispatcherScope3, reusing one already available
 * in the captured scope and creating a new one otherwise.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedWtaFactory extends Lambda implements Function2 {

    final Scope scope;

    public ScopedWtaFactory(Scope scope2) {
        super(2);
        this.scope = scope2;
    }

    @NotNull
    public final DefaultDispatcherScope3 create(@NotNull Scope receiver, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses the captured scope, not the receiver, with no qualifier and no
        // parameters; receiver and it are only null-checked. When getOrNull finds nothing, each
        // call builds a new instance.
        DefaultDispatcherScope3 defaultDispatcherScope3 = (DefaultDispatcherScope3) this.scope.getOrNull(Reflection.getOrCreateKotlinClass(DefaultDispatcherScope3.class), null, null);
        return defaultDispatcherScope3 == null ? new DefaultDispatcherScope3() : defaultDispatcherScope3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }
}
