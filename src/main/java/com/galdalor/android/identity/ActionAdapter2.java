/*
 * Lets a no-argument VoidAction be called as an i90; the argument is cast to Void and not
 * otherwise used.
 */
package com.galdalor.android.identity;

public final class ActionAdapter2 implements i90 {

    final VoidAction action;

    public ActionAdapter2(VoidAction action) {
        this.action = action;
    }

    public void callAction(Void t) {
        this.action.call();
    }

    @Override public void call(Object t) {
        callAction((Void)t);
    }
}
