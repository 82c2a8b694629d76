/*
 * Adapts a two-argument callback to the three-argument TriFunction interface. It drops the first
 * argument and passes the Long and the ResultCallback to the target.
 */
package com.galdalor.android.identity;

public final class ResultCallbackAdapter implements TriFunction {
    final BiConsumerCallback target;

    public ResultCallbackAdapter(BiConsumerCallback target) {
        this.target = target;
    }

    public Void onResult(Void ignored, Long value, ResultCallback resultCallback) {
        this.target.accept(value, resultCallback);
        return null;
    }

    @Override // com.galdalor.android.identity.TriFunction
    public Object accept(Object first, Object second, Object third) {
        // Casts each argument to its expected type before delegating, so arguments of the wrong
        // type fail with ClassCastException. The result is always null.
        return onResult((Void) first, (Long) second, (ResultCallback) third);
    }
}
