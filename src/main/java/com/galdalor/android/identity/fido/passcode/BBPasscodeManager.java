/*
 * Starts a passcode change through a PasscodeChangeFlowHandler and reports the outcome to a
 * BBPasscodeChangeListener, whose callbacks are wrapped in a PasscodeChangeFlowListener.
 */
package com.galdalor.android.identity.fido.passcode;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.IdentityErrorResponses;
import com.galdalor.android.identity.PasscodeChangeFlowHandler;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.utils.net.response.Response;

@DoNotObfuscate
public class BBPasscodeManager {

    private static final String TAG = BBPasscodeManager.class.getSimpleName();

    @DoNotObfuscate
    public interface BBPasscodeChangeListener {

        void onPasscodeChanged();

        void onPasscodeChangeError(@NonNull Response error);
    }

    /**
     * Change a user passcode providing {@code newPasscode}
     *
     * @param newPasscode new passcode to be saved.
     * @param listener    listener of the passcodeChange flow.
     */
    public static void changePasscode(@NonNull Context context, @NonNull BBIdentityAuthClient identityAuthClient, @NonNull String newPasscode, @NonNull BBPasscodeChangeListener listener) {
        // Checked before any flow object is built: if the client's error response resolvers are
        // not registered, the listener gets the generic identity error response at once and no
        // request is started.
        if (!identityAuthClient.identityErrorResponseResolversRegistered()) {
            BBLogger.error(TAG, "Internal 401 and 403 ErrorResponseResolvers are not registered");
            listener.onPasscodeChangeError(IdentityErrorResponses.identityErrorResponse());
            return;
        }
        // A new handler and wrapping listener are made on each call, and the listener is set
        // before startPasscodeChange so the result is delivered.
        PasscodeChangeFlowHandler passcodeChangeFlowHandler = new PasscodeChangeFlowHandler(context, identityAuthClient);
        passcodeChangeFlowHandler.setListener(new PasscodeChangeFlowListener(listener));
        passcodeChangeFlowHandler.startPasscodeChange(newPasscode);
    }
}
