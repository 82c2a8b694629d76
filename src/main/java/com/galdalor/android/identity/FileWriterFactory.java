package com.galdalor.android.identity;

import com.galdalor.android.sddclient.api.SddClientApi;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the FileWriter as an SddDocumentRepository. Both inputs are unqualified lookups that
 * another module must provide.
 */
public final class FileWriterFactory extends Lambda implements Function2 {
    public static final FileWriterFactory INSTANCE = new FileWriterFactory();

    public FileWriterFactory() {
        super(2);
    }

    @NotNull
    public final FileWriter create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new SddDocumentRepository((SddClientApi) $this$single.get(Reflection.d(SddClientApi.class), null, null), (AccountOverviewUseCase) $this$single.get(Reflection.d(AccountOverviewUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
