/*
 * Koin module-definition callback tied to an AppActivity: the generic invoke casts its argument to
 * a Module and passes it to the typed invoke, which casts the activity's getNavGraph() result to a
 * one-argument function and calls it with the same module.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;

import com.galdalor.android.retail.journey.app.common.AppActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppModuleInitializer extends Lambda implements Function1 {
    final AppActivity activity;

    public AppModuleInitializer(AppActivity appActivity) {
        super(1);
        this.activity = appActivity;
    }

    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module module) {
        // A null module fails this check with an exception and never reaches the navigation graph.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ((Function1) this.activity.getNavGraph()).invoke(module);
    }
}
