package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ComposeStateFactory extends Lambda implements Function2 {

    public static final ComposeStateFactory instance = new ComposeStateFactory();

    public ComposeStateFactory() {
        super(2);
    }

    @NotNull
    public final ComposeState create(@NotNull Scope $this$factory, @NotNull v26 it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        return new ComposeState();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (v26) o1);
    }
}
