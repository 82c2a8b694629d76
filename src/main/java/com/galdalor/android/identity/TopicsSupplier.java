package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class TopicsSupplier extends LambdaBase implements Function0 {
    final ResultOwner owner;

    public TopicsSupplier(ResultOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final Collection<TopicInfo> invoke() {
        // The owner is read on every call, and nothing is cached here.
        return ResultOwner.getTopicsInfo(this.owner);
    }
}
