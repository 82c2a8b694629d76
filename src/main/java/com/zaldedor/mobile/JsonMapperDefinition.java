package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.zm8;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Definition with no dependencies; create ignores both arguments after checking them.
 */
public final class JsonMapperDefinition extends Lambda implements Function2 {
    public static final JsonMapperDefinition INSTANCE = new JsonMapperDefinition();

    public JsonMapperDefinition() {
        super(2);
    }

    @NotNull
    public final zm8 create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Builds a new zm8 on each call, using nothing from scope.
        return new zm8();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
