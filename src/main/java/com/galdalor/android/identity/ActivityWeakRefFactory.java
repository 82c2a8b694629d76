package com.galdalor.android.identity;

import com.zaldedor.mobile.MainActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class ActivityWeakRefFactory extends Lambda implements BinaryFunction {
    final MainActivity activity;

    public ActivityWeakRefFactory(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @NotNull
    public final ActivityHolder createWeakActivityHolder(@NotNull Scope2 single, @NotNull ParametersHolder it) {
        Intrinsics.p(single, "$this$null");
        Intrinsics.p(it, "it");
        // The activity is held only weakly, so the holder does not keep MainActivity alive.
        // LoginBranding is resolved from the same scope.
        return new ActivityHolder(new WeakReference<>(this.activity), (LoginBranding) single.get(Reflection.d(LoginBranding.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.createWeakActivityHolder((Scope2) scope, (ParametersHolder) parameters);
    }
}
