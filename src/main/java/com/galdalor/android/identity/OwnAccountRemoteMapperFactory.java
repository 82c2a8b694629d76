package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Creates OwnAccountRemoteMapper with no inputs. The KeyLookup definition,
 * SddAccountOverviewRepository2, depends on it.
 */
public final class OwnAccountRemoteMapperFactory extends Lambda implements Function2 {
    public static final OwnAccountRemoteMapperFactory INSTANCE = new OwnAccountRemoteMapperFactory();

    public OwnAccountRemoteMapperFactory() {
        super(2);
    }

    @NotNull
    public final OwnAccountRemoteMapper create(@NotNull Scope2 $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$single");
        Intrinsics.p(it, "it");
        return new OwnAccountRemoteMapper();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope2) scope, (ParametersHolder) parameters);
    }
}
