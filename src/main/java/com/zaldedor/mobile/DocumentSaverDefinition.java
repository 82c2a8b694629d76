/*
 * Provides a DocumentSaver by resolving CommonClientApi from the scope and wrapping it in a
 * CommonClientFileSaver. invoke casts the raw scope and parameters and delegates to create.
 */
package com.zaldedor.mobile;

import com.galdalor.android.commonclient.api.CommonClientApi;
import com.galdalor.android.identity.CommonClientFileSaver;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.DocumentSaver;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DocumentSaverDefinition extends Lambda implements Function2 {
    @NotNull
    public static final DocumentSaverDefinition INSTANCE;

    public DocumentSaverDefinition() {
        super(2);
    }

    @NotNull
    public final DocumentSaver create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is checked but not used. The only input is the scope lookup.
        Intrinsics.checkNotNullParameter(it, "it");
        // Only CommonClientApi comes from scope, the same API that DocumentUploaderDefinition
        // uses. The CommonClientFileSaver is returned under its DocumentSaver type.
        return new CommonClientFileSaver((CommonClientApi) scope.get(Reflection.getOrCreateKotlinClass(CommonClientApi.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A null argument passes these casts and is caught by the null checks in create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // Created once during class initialization.
        INSTANCE = new DocumentSaverDefinition();
    }
}
