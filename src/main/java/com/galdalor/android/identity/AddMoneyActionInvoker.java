package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.add_money.AddMoneyScreen;

public final class AddMoneyActionInvoker extends LambdaBase implements v88 {

    final AddMoneyScreen screen;

    public AddMoneyActionInvoker(AddMoneyScreen addMoneyScreen) {
        super(0);
        this.screen = addMoneyScreen;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return ogj.a;
    }

    public final void invoke_2() {
        // invoke always returns ogj.a after openSuccess runs on the captured screen.
        AddMoneyScreen.openSuccess(this.screen);
    }
}
