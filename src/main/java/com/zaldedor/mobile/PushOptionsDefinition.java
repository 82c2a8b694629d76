package com.zaldedor.mobile;

import com.galdalor.android.identity.cic;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.js0;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory-labelled definition. scope and parametersHolder are checked but not used.
 */
public final class PushOptionsDefinition extends Lambda implements Function2 {
    public static final PushOptionsDefinition INSTANCE = new PushOptionsDefinition();

    public PushOptionsDefinition() {
        super(2);
    }

    @NotNull
    public final cic create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Result comes from js0.a.a() alone, returned as cic.
        return js0.a.a();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
