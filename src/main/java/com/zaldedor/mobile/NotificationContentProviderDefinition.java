package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.ms0;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.vsc;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument definition. INSTANCE is shared, but the public constructor still allows other
 * instances.
 */
public final class NotificationContentProviderDefinition extends Lambda implements Function2 {
    public static final NotificationContentProviderDefinition INSTANCE = new NotificationContentProviderDefinition();

    public NotificationContentProviderDefinition() {
        super(2);
    }

    @NotNull
    public final vsc create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Returns whatever ms0.a.a() yields. parametersHolder is checked here but never read.
        return ms0.a.a();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
