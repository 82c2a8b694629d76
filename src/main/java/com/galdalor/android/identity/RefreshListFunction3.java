/*
 * A function reference bound to refreshList on a target object: invoking it calls refreshList on
 * the receiver held by the adapter and returns Unit. The receiver must be a RefreshableListScreen,
 * or the cast fails when it is invoked.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class RefreshListFunction3 extends FunctionReferenceAdapter implements Function0 {
    public RefreshListFunction3(Object target) {
        super(0, target, RefreshableListScreen.class, "refreshList", "refreshList()V", 0);
    }

    @Override
    public Object invoke() {
        refreshList();
        return Unit.INSTANCE;
    }

    public final void refreshList() {
        ((RefreshableListScreen) this.receiver).refreshList();
    }
}
