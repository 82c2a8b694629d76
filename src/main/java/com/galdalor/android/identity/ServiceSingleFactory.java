package com.galdalor.android.identity;

import com.galdalor.android.commonclient.api.CommonClientApi;

import org.jetbrains.annotations.NotNull;

public final class ServiceSingleFactory extends LambdaBase implements BinaryFunction {
    public static final ServiceSingleFactory INSTANCE = new ServiceSingleFactory();

    public ServiceSingleFactory() {
        super(2);
    }

    @NotNull
    public final SuspendAction create(@NotNull InjectionScope scope, @NotNull InjectionParameters it) {
        RuntimeChecks.checkParameter(scope, "$this$single");
        RuntimeChecks.checkParameter(it, "it");
        // Both dependencies are resolved with no qualifier or parameters when the single is first
        // created. A failed resolution propagates to the caller.
        return new DocumentItemRepository((CommonClientApi) scope.resolve(ClassReferences.of(CommonClientApi.class), null, null), (DocumentItemMapper) scope.resolve(ClassReferences.of(DocumentItemMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((InjectionScope) scope, (InjectionParameters) parameters);
    }
}
