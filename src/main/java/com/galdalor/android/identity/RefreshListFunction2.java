package com.galdalor.android.identity;

import kotlin.Unit;
public final class RefreshListFunction2 extends FunctionReferenceAdapter implements Function0 {
    public RefreshListFunction2(Object obj) {
        // The receiver must be a RefreshableList, otherwise the cast in refresh throws
        // ClassCastException.
        super(0, obj, RefreshableList.class, "refreshList", "refreshList()V", 0);
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        ((RefreshableList) this.receiver).refreshList();
    }
}
