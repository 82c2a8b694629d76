/*
 * Zero-argument function bound to a receiver. Each invoke casts the receiver to
 * MockkEngine.CallRegistry and returns its isLastCallReturnsNothing result, so a receiver of
 * another type fails only when invoked.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class LastCallReturnsNothingFunction extends FunctionReferenceAdapter implements Function0 {

    public LastCallReturnsNothingFunction(Object obj) {
        super(0, obj, MockkEngine.CallRegistry.class,
                "isLastCallReturnsNothing", "isLastCallReturnsNothing()Z",
                0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return ((MockkEngine.CallRegistry) this.receiver).isLastCallReturnsNothing();
    }
}
