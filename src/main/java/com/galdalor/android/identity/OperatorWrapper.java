/*
 * A callback that wraps each received Operator in a new TaggedCallback; call casts its argument
 * and returns the wrapper.
 */
package com.galdalor.android.identity;

public final class OperatorWrapper implements ValueCallback {
    public ThreadedTaskRunner.Operator wrap(ThreadedTaskRunner.Operator operator) {
        return new TaggedCallback(operator);
    }

    @Override
    public Object call(Object operator) {
        return wrap((ThreadedTaskRunner.Operator) operator);
    }
}
