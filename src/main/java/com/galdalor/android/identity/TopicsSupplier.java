/*
 * A zero-argument function that returns the captured owner's topics collection through
 * ResultOwner.getTopicsInfo, reading it again on each invocation.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class TopicsSupplier extends Lambda implements Function0 {
    final ResultOwner owner;

    public TopicsSupplier(ResultOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final Collection<TopicInfo> invoke() {
        return ResultOwner.getTopicsInfo(this.owner);
    }
}
