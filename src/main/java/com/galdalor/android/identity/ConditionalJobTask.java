/*
 * Skip-chain node bound to one JobCondition; check casts its argument to StateAction and delegates
 * to evaluate, which ignores that context and consults only the condition.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConditionalJobTask extends StateAction.SkipChainNode {

    final JobCondition target;

    public ConditionalJobTask(StateAction parent, JobCondition target) {
        super(parent);
        this.target = target;
    }

    // Null means the condition holds; otherwise a failure marker is returned.
    @Nullable
    public Object evaluate(@NotNull StateAction context) {
        return target.isMet() ? null : PrepareResults.failure();
    }

    @Override
    public Object check(Object obj) {
        return evaluate((StateAction) obj);
    }
}
