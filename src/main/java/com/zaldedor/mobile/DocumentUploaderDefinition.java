package com.zaldedor.mobile;

import com.galdalor.android.commonclient.api.CommonClientApi;
import com.galdalor.android.identity.ah8;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.kp8;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.xg8;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class DocumentUploaderDefinition extends Lambda implements Function2 {
    @NotNull
    public static final DocumentUploaderDefinition INSTANCE;

    public DocumentUploaderDefinition() {
        super(2);
    }

    @NotNull
    public final xg8 create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so CommonClientApi is looked up before kp8. If
        // the first lookup fails, the second never runs. The ah8 is returned under its xg8 type.
        return new ah8((CommonClientApi) scope.get(Reflection.getOrCreateKotlinClass(CommonClientApi.class), null, null), (kp8) scope.get(Reflection.getOrCreateKotlinClass(kp8.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }

    static {
        INSTANCE = new DocumentUploaderDefinition();
    }
}
