package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the FileProcessor as a CoreDocumentImporter. All three inputs, InitialBrandStorage,
 * FlavorProvider and DocumentSaver, are resolved from outside this module.
 */
public final class FileProcessorFactory extends Lambda implements Function2 {
    public static final FileProcessorFactory INSTANCE = new FileProcessorFactory();

    public FileProcessorFactory() {
        super(2);
    }

    @NotNull
    public final FileProcessor create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new CoreDocumentImporter((InitialBrandStorage) $this$single.get(Reflection.d(InitialBrandStorage.class), null, null), (FlavorProvider) $this$single.get(Reflection.d(FlavorProvider.class), null, null), (DocumentSaver) $this$single.get(Reflection.d(DocumentSaver.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
