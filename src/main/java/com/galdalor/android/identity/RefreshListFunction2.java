/*
 * Bound function reference that, when invoked with no arguments, calls refreshList() on the
 * receiver passed at construction and returns Unit.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class RefreshListFunction2 extends FunctionReferenceAdapter implements Function0 {
    public RefreshListFunction2(Object obj) {
        super(0, obj, RefreshableList.class, "refreshList", "refreshList()V", 0);
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    /**
     * The receiver is cast to RefreshableList on each call, so a receiver of another type fails
     * here with ClassCastException.
     */
    public final void refresh() {
        ((RefreshableList) this.receiver).refreshList();
    }
}
