package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectOnceFlow implements cv7 {

    final cv7 upstream;

    public CollectOnceFlow(cv7 flow) {
        this.upstream = flow;
    }

    @Override
    @Nullable
    public Object collect(@NotNull dv7 flowCollector, @NotNull Continuation1 continuation) {
        Object obj = this.upstream.collect(new m08$i(flowCollector, new yme()), continuation);
        // The ya9.h() marker is passed back as is. Any other completion becomes ogj.a.
        return obj == ya9.h() ? obj : ogj.a;
    }
}
