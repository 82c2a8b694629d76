/*
 * Turns identity-flow callbacks into passcode-change callbacks. A completed flow calls
 * onPasscodeChanged and a failed flow passes its response to onPasscodeChangeError, so the change
 * listener never sees the identity-flow interface.
 */
package com.galdalor.android.identity.fido.passcode;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.utils.net.response.Response;

public final class PasscodeChangeFlowListener implements BBIdentityFlowHandlerListener {

    @NonNull
    final BBPasscodeManager.BBPasscodeChangeListener changeListener;

    public PasscodeChangeFlowListener(@NonNull BBPasscodeManager.BBPasscodeChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * The success response is not passed on, so callers learn only that the change finished.
     */
    @Override
    public void onIdentityFlowCompleted(@NonNull Response response) {
        changeListener.onPasscodeChanged();
    }

    @Override
    public void onIdentityFlowError(@NonNull Response response) {
        changeListener.onPasscodeChangeError(response);
    }
}
