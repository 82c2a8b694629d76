/*
 * Function reference adapter that binds a UCSecondLayerView receiver to its collapseHeader method;
 * invoke forwards to UCSecondLayerView.c with the stored receiver cast to that view and returns
 * KotlinUnit.UNIT.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.secondLayer.UCSecondLayerView;

public final class CollapseHeaderAction extends FunctionReferenceAdapter implements Function0 {
    public CollapseHeaderAction(Object obj) {
        super(0, obj, UCSecondLayerView.class, "collapseHeader", "collapseHeader()V", 0);
    }

    @Override
    public Object invoke() {
        collapseHeader();
        return KotlinUnit.UNIT;
    }

    public final void collapseHeader() {
        UCSecondLayerView.c((UCSecondLayerView) this.receiver);
    }
}
