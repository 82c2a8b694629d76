/*
 * Turns a seven-argument action into a function: apply runs the action with the arguments in
 * order, then returns the result fixed at construction.
 */
package com.galdalor.android.identity;

public final class ResultingInvoke7 implements SevenArgFunction {
    final SevenArgAction delegate;
    final Object result;

    public ResultingInvoke7(SevenArgAction delegate, Object result) {
        this.delegate = delegate;
        this.result = result;
    }

    @Override
    public Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6, Object t7) {
        this.delegate.accept(t1, t2, t3, t4, t5, t6, t7);
        return this.result;
    }
}
