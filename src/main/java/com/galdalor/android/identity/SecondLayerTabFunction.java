/*
 * Function reference bound to a UCSecondLayerView receiver; invoking it with a Number passes its
 * int value on to the view and returns Unit.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.secondLayer.UCSecondLayerView;

public final class SecondLayerTabFunction extends FunctionReferenceAdapter implements Function1 {
    public SecondLayerTabFunction(Object receiver) {
        super(1, receiver, UCSecondLayerView.class, "navigateToTab", "navigateToTab(I)V", 0);
    }

    public final void navigateToTab2(int p0) {
        UCSecondLayerView.g((UCSecondLayerView) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Number fails this cast.
        navigateToTab2(((Number) p1).intValue());
        return KotlinUnit.UNIT;
    }
}
