/*
 * Wraps a child subscriber in an OperatorLiftSubscriber bound to this operator and its source
 * scheduler; call casts its argument and delegates to lift.
 */
package com.galdalor.android.identity;

public final class OperatorLift2 implements EventStream.ResultMapper {
    final TaskScheduler source;

    public OperatorLift2(TaskScheduler source2) {
        this.source = source2;
    }

    public BaseSubscriber lift(BaseSubscriber child) {
        return new OperatorLiftSubscriber(this, child, child);
    }

    @Override
    public Object call(Object o) {
        return lift((BaseSubscriber) o);
    }
}
