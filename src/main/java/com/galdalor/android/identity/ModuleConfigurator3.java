/*
 * A singleton Koin module block whose body adds no definitions, so a module built from it starts
 * empty.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance with an empty module body. LaunchArgsViewModel builds its base scoped module from it.
 */
public final class ModuleConfigurator3 extends Lambda implements Function1 {
    public static final ModuleConfigurator3 INSTANCE = new ModuleConfigurator3();

    public ModuleConfigurator3() {
        super(1);
    }

    public final void invoke(@NotNull org.koin.core.module.Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
    }

    @Override
    public Object invoke(Object o) {
        // The untyped bridge casts its argument to Module, so any other type throws
        // ClassCastException, and returns Unit as Function1 requires.
        invoke((org.koin.core.module.Module) o);
        return Unit.INSTANCE;
    }
}
