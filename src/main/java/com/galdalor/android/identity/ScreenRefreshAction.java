package com.galdalor.android.identity;

public final class ScreenRefreshAction extends LambdaBase implements Function0 {
    final BaseMessageListFragment host;

    public ScreenRefreshAction(BaseMessageListFragment host) {
        super(0);
        this.host = host;
    }

    /**
     * The controller is fetched from the host on each call rather than cached.
     */
    public final void invokeRefreshList() {
        BaseMessageListController listController = host.getListController();
        listController.refresh();
    }

    @Override
    public Object invoke() {
        invokeRefreshList();
        return KotlinUnit.UNIT;
    }
}
