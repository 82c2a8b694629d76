/*
 * Adapts a no-argument VoidAction to Action1: call casts its argument to Void, then runs the
 * action without using it.
 */
package com.galdalor.android.identity;

public final class VoidActionAdapter implements Action1 {
    final VoidAction action;

    public VoidActionAdapter(VoidAction paramVoidAction) {
        this.action = paramVoidAction;
    }

    public void callAction(Void paramVoid) {
        this.action.call();
    }

    @Override
    public void call(Object value) {
        callAction((Void)value);
    }
}
