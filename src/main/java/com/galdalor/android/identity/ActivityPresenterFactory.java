package com.galdalor.android.identity;

import com.zaldedor.mobile.MainActivity;

import org.jetbrains.annotations.NotNull;

public final class ActivityPresenterFactory extends LambdaBase implements BinaryFunction {
    final MainActivity activity;

    public ActivityPresenterFactory(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @NotNull
    public final AuthRequestHandler createPresenter(@NotNull Scope2 factory, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Creates a new handler per request, resolving PiwikConsentMapper from the scope with no
        // qualifier. The parameters holder is not read.
        return new AuthRequestHandler(this.activity, (PiwikConsentMapper) factory.get(Reflection.getOrCreateKotlinClass(PiwikConsentMapper.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createPresenter((Scope2) obj, (ParametersHolder) obj2);
    }
}
