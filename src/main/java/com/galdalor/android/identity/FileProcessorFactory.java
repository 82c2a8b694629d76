/*
 * Koin definition that builds the shared FileProcessor as a CoreDocumentImporter. Its
 * InitialBrandStorage, FlavorProvider and DocumentSaver are resolved from the calling scope.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.FlavorProvider;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FileProcessorFactory extends Lambda implements Function2 {
    public static final FileProcessorFactory INSTANCE = new FileProcessorFactory();

    public FileProcessorFactory() {
        super(2);
    }

    @NotNull
    public final FileProcessor create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // IdentityModuleDefinition registers none of these three types, so another loaded module
        // has to supply them. Otherwise Koin fails on the first request for FileProcessor.
        return new CoreDocumentImporter((InitialBrandStorage) $this$single.get(Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, null), (FlavorProvider) $this$single.get(Reflection.getOrCreateKotlinClass(FlavorProvider.class), null, null), (DocumentSaver) $this$single.get(Reflection.getOrCreateKotlinClass(DocumentSaver.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Casts the untyped arguments Koin passes and delegates to create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
