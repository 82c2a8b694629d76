package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.app.common.AppActivity;

import org.jetbrains.annotations.NotNull;

public final class AppModuleInitializer extends LambdaBase implements SingleArgBlock {
    final AppActivity activity;

    public AppModuleInitializer(AppActivity appActivity) {
        super(1);
        this.activity = appActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ModuleBuilder) obj);
        return KotlinUnit.UNIT;
    }

    /**
     * Looks up the activity's block on every call, so it uses whatever the activity returns at
     * that moment, not at construction.
     */
    public final void invoke(@NotNull ModuleBuilder module) {
        Intrinsics.p(module, "$this$module");
        AppActivity obj = this.activity;
        obj.s().invoke(module);
    }
}
