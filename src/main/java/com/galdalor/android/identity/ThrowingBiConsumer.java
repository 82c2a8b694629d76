/*
 * A two-argument consumer that may throw checked Throwables. It comes with a shared no-op
 * instance, a rethrow helper and andThen chaining.
 */
package com.galdalor.android.identity;

import java.util.Objects;

public interface ThrowingBiConsumer {
    ThrowingBiConsumer NOP = new BiConsumerAdapter();

    static <T, U, E extends Throwable> ThrowingBiConsumer noOp() {
        return NOP;
    }

    static void acceptSneaky(Object t, Object u) {
        try {
            acceptUnchecked(t, u);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static void acceptUnchecked(Object t, Object u) throws Throwable {
    }

    /**
     * T is erased, so the cast does nothing at runtime and the Throwable is thrown as it is, even
     * if checked. The return type lets callers write throw rethrow(th).
     */
    static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    default ThrowingBiConsumer andThen(ThrowingBiConsumer throwingBiConsumer) {
        // Null is rejected when chaining, not later at call time.
        Objects.requireNonNull(throwingBiConsumer);
        ThrowingBiConsumer self = this;
        return (t, u) -> self.acceptThen(throwingBiConsumer, t, u);
    }

    /**
     * This consumer runs first. If it throws, the second is never called.
     */
    private void acceptThen(ThrowingBiConsumer throwingBiConsumer, Object t, Object u) throws Throwable {
        accept(t, u);
        throwingBiConsumer.accept(t, u);
    }

    void accept(Object t, Object u) throws Throwable;
}
