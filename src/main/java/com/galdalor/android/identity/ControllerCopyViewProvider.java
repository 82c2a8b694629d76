/*
 * Looks up the copy image view inside the captured controller view on every call, without caching
 * it.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.components.UCControllerId;
import com.usercentrics.sdk.ui.components.UCImageView;

public final class ControllerCopyViewProvider extends Lambda implements Function0 {
    final UCControllerId controllerId;

    public ControllerCopyViewProvider(UCControllerId uCControllerId) {
        super(0);
        this.controllerId = uCControllerId;
    }

    @Override
    public final UCImageView invoke() {
        // findViewById returns null when the id is absent from that view's hierarchy, and the cast
        // passes null through, so callers can receive null.
        return (UCImageView) this.controllerId.findViewById(com.usercentrics.sdk.ui.R.id.ucControllerIdCopy);
    }
}
