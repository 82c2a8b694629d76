/*
 * Builds the disposal log message for a mock only when invoked, so the text costs nothing unless
 * it is asked for.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class MockDisposeMessage extends Lambda implements Function0 {
    final Object mock;

    public MockDisposeMessage(Object obj) {
        super(0);
        this.mock = obj;
    }

    @Override
    @NotNull
    public final String invoke() {
        // The class name comes from the mock's runtime class, and the number after it from
        // x99.a.e.
        return "Disposing object mockk for " + y99.a_4.r(Reflection.getOrCreateKotlinClass(this.mock.getClass())) + " hashcode=" + x99.a.e(this.mock);
    }
}
