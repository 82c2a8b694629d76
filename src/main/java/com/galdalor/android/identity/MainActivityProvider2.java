package com.galdalor.android.identity;

import com.zaldedor.mobile.MainActivity;

import org.jetbrains.annotations.NotNull;

public final class MainActivityProvider2 extends x0a implements BinaryFunction {

    final MainActivity activity;

    public MainActivityProvider2(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    public final UiService createUiService(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        return new UiService(this.activity);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return createUiService((dhf) scope, (v26) parametersHolder);
    }
}
