/*
 * Koin definition that builds the shared FileWriter as an SddDocumentRepository, backed by the
 * SddClientApi and AccountOverviewUseCase found in the calling scope.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.sddclient.api.SddClientApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FileWriterFactory extends Lambda implements Function2 {
    public static final FileWriterFactory INSTANCE = new FileWriterFactory();

    public FileWriterFactory() {
        super(2);
    }

    @NotNull
    public final FileWriter create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        // Null arguments are rejected here before any lookup, and the error names the parameter.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use no qualifier, so each picks the default definition of its type.
        // IdentityModuleDefinition registers neither type.
        return new SddDocumentRepository((SddClientApi) $this$single.get(Reflection.getOrCreateKotlinClass(SddClientApi.class), null, null), (AccountOverviewUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(AccountOverviewUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
