package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScreenTrackerFactory extends x0a implements l98 {
    final dhf koinScope;

    public ScreenTrackerFactory(dhf koinScope) {
        super(2);
        this.koinScope = koinScope;
    }

    @NotNull
    public final ResultHandler3 createService(@NotNull dhf $receiver, @NotNull v26 it) {
        qa9.p($receiver, "$this$factory");
        qa9.p(it, "it");
        return new ScreenViewTracker((PayloadSerializer) this.koinScope.L(aqe.d(PayloadSerializer.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return createService((dhf) o, (v26) o1);
    }
}
