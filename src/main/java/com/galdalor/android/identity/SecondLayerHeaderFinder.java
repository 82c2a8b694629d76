/*
 * Function that looks up the header child of a second-layer view by the ucHeader id and returns it
 * cast to UCSecondLayerHeader. findViewById yields null when no such view exists.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.secondLayer.UCSecondLayerView;
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

public final class SecondLayerHeaderFinder
extends x0a
implements v88 {
    final UCSecondLayerView view;

    public SecondLayerHeaderFinder(UCSecondLayerView secondLayerView) {
        this.view = secondLayerView;
        super(0);
    }

    @Override
    public final UCSecondLayerHeader invoke() {
        return (UCSecondLayerHeader)this.view.findViewById(com.usercentrics.sdk.ui.R.id.ucHeader);
    }
}
