/*
 * Builds a GetDocumentUseCase, a GetDocumentUseCaseImpl fed with a CommonClientApi and a
 * HeadersLogic resolved from the scope. invoke casts its arguments and hands them to create, and
 * nothing is stored between calls.
 */
package com.zaldedor.mobile;

import com.galdalor.android.commonclient.api.CommonClientApi;
import com.zaldedor.mobile.common.domain.usecase.GetDocumentUseCaseImpl;
import org.koin.core.scope.Scope;
import com.zaldedor.mobile.common.utils.HeadersLogic;
import org.koin.core.parameter.DefinitionParameters;
import com.zaldedor.mobile.common.domain.usecase.document.GetDocumentUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DocumentUploaderDefinition extends Lambda implements Function2 {
    @NotNull
    public static final DocumentUploaderDefinition INSTANCE;

    public DocumentUploaderDefinition() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    @NotNull
    public final GetDocumentUseCase create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is not read after this check, so lookup-time parameters have no
        // effect.
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so CommonClientApi is looked up before HeadersLogic. If
        // the first lookup fails, the second never runs. The GetDocumentUseCaseImpl is returned under its GetDocumentUseCase type.
        return new GetDocumentUseCaseImpl((CommonClientApi) scope.get(Reflection.getOrCreateKotlinClass(CommonClientApi.class), null, null), (HeadersLogic) scope.get(Reflection.getOrCreateKotlinClass(HeadersLogic.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Wrong argument types throw ClassCastException here. Null ones fail in the checks in
        // create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // One shared instance, set when the class initializes.
        INSTANCE = new DocumentUploaderDefinition();
    }
}
