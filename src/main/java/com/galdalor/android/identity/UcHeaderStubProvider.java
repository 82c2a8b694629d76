/*
 * Lazily finds the ucHeaderStub ViewStub inside a second-layer header view.
 */
package com.galdalor.android.identity;

import android.view.ViewStub;

import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

public final class UcHeaderStubProvider extends Lambda implements Function0 {
    final UCSecondLayerHeader $header;

    public UcHeaderStubProvider(UCSecondLayerHeader header) {
        this.$header = header;
        super(0);
    }

    @Override
    public final ViewStub invoke() {
        // The lookup happens on each invoke. A missing view gives null, and a view of another type
        // makes the cast throw.
        return (ViewStub) this.$header.findViewById(com.usercentrics.sdk.ui.R.id.ucHeaderStub);
    }
}
