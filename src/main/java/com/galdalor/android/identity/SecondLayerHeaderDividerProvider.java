/*
 * A no-argument function that looks up the content divider view inside the given Usercentrics
 * second-layer header on each call. The result is null when the header has no such child.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

public final class SecondLayerHeaderDividerProvider extends Lambda implements Function0 {
    final UCSecondLayerHeader header;

    public SecondLayerHeaderDividerProvider(UCSecondLayerHeader uCSecondLayerHeader) {
        super(0);
        this.header = uCSecondLayerHeader;
    }

    @Override
    public final View invoke() {
        return this.header.findViewById(com.usercentrics.sdk.ui.R.id.ucHeaderContentDivider);
    }
}
