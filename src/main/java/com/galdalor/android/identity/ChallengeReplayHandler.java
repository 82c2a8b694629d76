/*
 * Base challenge handler that replays a request by running it as a FidoUafRequestStep and drives
 * the device authenticator held in deviceAuthenticator. That field starts out null and must be
 * assigned before startAuthenticator or setChallengeResponseAndFinishAuthenticator is called,
 * since both dereference it.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler;
import com.galdalor.android.identity.common.steps.FidoUafRequestStep;
import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.identity.device.BBDeviceAuthenticatorDelegate;
import com.galdalor.android.identity.device.BBDeviceAuthenticatorListener;
import com.galdalor.android.utils.net.response.Response;

public abstract class ChallengeReplayHandler extends BBIdentityChallengeHandler {
    @Nullable
    protected BBDeviceAuthenticator deviceAuthenticator;
    /**
     * Created once for each handler instance and given a reference to that handler.
     */
    protected final RequestStepListener replayRequestListener = new ReplayStepListener(this);

    public ChallengeReplayHandler(@NonNull Context context, @NonNull BBIdentityAuthenticatorsProvider provider) {
        super(context, provider);
    }

    public void replayRequest(@NonNull RequestStepDelegate delegate, @NonNull RequestStepListener listener) {
        executeStep(new FidoUafRequestStep(delegate, listener));
    }

    public void setChallengeResponseAndFinishAuthenticator(@NonNull Response response) {
        // The response is stored before finish is called, so it is already in place when the
        // authenticator finishes.
        setChallengeResponse(response);
        deviceAuthenticator.finish();
    }

    public void startAuthenticator(@NonNull BBDeviceAuthenticatorDelegate delegate, @NonNull BBDeviceAuthenticatorListener listener) {
        deviceAuthenticator.setDelegate(delegate);
        deviceAuthenticator.setListener(listener);
        // The delegate and the listener are attached first, so the silent start runs with both
        // already set.
        deviceAuthenticator.startSilently();
    }

}
