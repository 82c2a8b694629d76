package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance with an empty module body. The view model constructor passes it to vmb.b.
 */
public final class ModuleConfigurator3 extends Lambda implements Function1 {
    public static final ModuleConfigurator3 INSTANCE = new ModuleConfigurator3();

    public ModuleConfigurator3() {
        super(1);
    }

    public final void invoke(@NotNull emb $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
    }

    @Override
    public Object invoke(Object o) {
        invoke((emb) o);
        return Unit.INSTANCE;
    }
}
