/*
 * Runs a block, captures whatever it throws, and hands that to a throwable assertion tied to the
 * stored owner.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.CheckReturnValue;

public final class SubscriptionHolder implements OwnerConfigurable {
    protected BaseException owner;

    public SubscriptionHolder() {
    }

    @Override
    @CheckReturnValue
    public SubscriptionHolder withOwner(BaseException eventBase) {
        // Returns itself so calls can chain. The owner is used only by later subscribeTo calls, so
        // it must be set first.
        this.owner = eventBase;
        return this;
    }

    public void subscribeTo(ExceptionAssertion.ThrowingRunnable runnable) {
        ((ThrowableAssertBase) ThrowableAssertions.assertThat(ExceptionAssertion.catchThrowable(runnable)).withOwner(this.owner)).failIfPresent();
    }
}
