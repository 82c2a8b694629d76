/*
 * Creates a StringKeyedRegistry with its no-argument constructor on every call. Apart from their
 * null checks, the scope and parameters are ignored.
 */
package com.zaldedor.mobile;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.StringKeyedRegistry;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultConfigDefinition extends Lambda implements Function2 {
    public static final DefaultConfigDefinition INSTANCE = new DefaultConfigDefinition();

    public DefaultConfigDefinition() {
        super(2);
    }

    @NotNull
    public final StringKeyedRegistry invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // CardImagesRepositoryDefinition looks up this type. Because each invoke returns a
        // different object, two calls of this lambda share no registry state.
        return new StringKeyedRegistry();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
