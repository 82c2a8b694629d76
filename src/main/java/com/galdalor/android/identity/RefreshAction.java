/*
 * No-argument action that asks the message list fragment's list controller to refresh. The
 * controller is looked up when the action runs, not when it is built.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    final BaseMessageListFragment this$0;

    public RefreshAction(BaseMessageListFragment $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke() {
        this.refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        this.this$0.getListController().refresh();
    }
}
