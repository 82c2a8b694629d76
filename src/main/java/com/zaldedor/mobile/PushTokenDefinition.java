package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.o4c;
import com.galdalor.android.identity.tmb;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.x75;
import com.galdalor.android.push.token.PushTokenClient;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the concrete PushTokenClient. PushTokenRepositoryDefinition looks it up by that same
 * class, so the two must stay in step.
 */
public final class PushTokenDefinition extends Lambda implements Function2 {
    public static final PushTokenDefinition INSTANCE = new PushTokenDefinition();

    public PushTokenDefinition() {
        super(2);
    }

    @NotNull
    public final PushTokenClient create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // tmb.a(scope) and the x75 wrapping it are built before o4c.a.a() runs. Both go straight
        // into the PushTokenClient constructor.
        return new PushTokenClient(new x75(tmb.a(scope)), o4c.a.a());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
