/*
 * Function reference bound to a ToggleGroup receiver and described for reflection as
 * onStateChange(Z)V; invoking it unboxes the Boolean and passes it to the group's
 * setStateAndNotify.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StateChangeForwarder extends FunctionReferenceImpl implements Function1 {
    public StateChangeForwarder(Object obj) {
        super(1, obj, ToggleGroup.class, "onStateChange", "onStateChange(Z)V", 0);
    }

    public final void forwardStateChange(boolean selected) {
        ((ToggleGroup) this.receiver).setStateAndNotify(selected);
    }

    @Override
    public Object invoke(Object p1) {
        // A null argument fails while being unboxed to boolean.
        forwardStateChange((Boolean) p1);
        return Unit.INSTANCE;
    }
}
