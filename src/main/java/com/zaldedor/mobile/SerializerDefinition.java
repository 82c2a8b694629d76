/*
 * Supplies a new AuthDataHolder from its no-argument constructor, taking nothing from the scope or
 * the parameters.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.AuthDataHolder;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SerializerDefinition extends Lambda implements Function2 {
    public static final SerializerDefinition INSTANCE = new SerializerDefinition();

    public SerializerDefinition() {
        super(2);
    }

    @NotNull
    public final AuthDataHolder invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependency is passed in, so the holder starts from whatever its own constructor sets,
        // and nothing from the container is wired into it here.
        return new AuthDataHolder();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
