package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless, so one shared INSTANCE serves every resolution.
 */
public final class ViewModelBuilder extends Lambda implements Function2 {
    public static final ViewModelBuilder INSTANCE = new ViewModelBuilder();

    public ViewModelBuilder() {
        super(2);
    }

    /**
     * PayloadSerializer must be resolvable. DataRepository and CacheInterceptor come from
     * getOrNull and may reach the view model as null.
     */
    @NotNull
    public final WorkspaceSwitcherViewModel create(@NotNull Scope2 scope, @NotNull ParametersHolder it) {
        Intrinsics.p(scope, "$this$viewModel");
        Intrinsics.p(it, "it");
        return new WorkspaceSwitcherViewModel((PayloadSerializer) scope.get(Reflection.d(PayloadSerializer.class), null, null), (DataRepository) scope.getOrNull(Reflection.d(DataRepository.class), null, null), (CacheInterceptor) scope.getOrNull(Reflection.d(CacheInterceptor.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope2) obj, (ParametersHolder) obj2);
    }
}
