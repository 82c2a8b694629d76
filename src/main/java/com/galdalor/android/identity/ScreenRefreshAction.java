/*
 * Each invocation refreshes the host message list fragment's list through its list controller; the
 * controller is fetched at call time rather than captured.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenRefreshAction extends Lambda implements Function0 {
    final BaseMessageListFragment host;

    public ScreenRefreshAction(BaseMessageListFragment host) {
        super(0);
        this.host = host;
    }

    public final void invokeRefreshList() {
        BaseMessageListController listController = host.getListController();
        listController.refresh();
    }

    @Override
    public Object invoke() {
        invokeRefreshList();
        return Unit.INSTANCE;
    }
}
