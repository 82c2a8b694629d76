package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Shared instance with an empty module body. The view model constructor passes it to vmb.b.
 */
public final class ModuleConfigurator extends x0a implements x88 {
    public static final ModuleConfigurator INSTANCE = new ModuleConfigurator();

    public ModuleConfigurator() {
        super(1);
    }

    public final void invoke(@NotNull emb $this$module) {
        qa9.p($this$module, "$this$module");
    }

    @Override
    public Object invoke(Object o) {
        invoke((emb) o);
        return ogj.a;
    }
}
