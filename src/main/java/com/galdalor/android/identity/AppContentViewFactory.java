package com.galdalor.android.identity;

import com.zaldedor.mobile.MainActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class AppContentViewFactory extends LambdaBase implements BinaryFunction {
    final MainActivity $activity;

    public AppContentViewFactory(MainActivity mainActivity) {
        super(2);
        this.$activity = mainActivity;
    }

    @NotNull
    public final SnackbarHelper createContentView(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SnackbarHelper(new WeakReference<>(this.$activity.findViewById(com.galdalor.android.retail.journey.app.universal.R.id.appContent)));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createContentView((Scope2) o, (ParametersHolder) o1);
    }
}
