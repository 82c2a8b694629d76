/*
 * Runs a passcode change as an identity flow: execute starts a PasscodeChangeStep, passing the
 * Builder as the data delegate and this object as the step's listener. The step reports back
 * through onPasscodeChanged or onError, and each forwards to the flow listener from getListener().
 * The Builder only stores the strings it is given. validate() is a separate call that execute does
 * not make, so a caller that wants the checks must run it first.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandler;
import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.utils.net.response.Response;

/**
 * Changes the user's passcode with {@link PasscodeChangeStep}. The flow listener gets a 204
 * response when the server accepted the change, or the step's error.
 */
public final class ChangePasscodeRequest extends BBIdentityFlowHandler<BBIdentityFlowHandlerListener>
        implements PasscodeChangeListener {

    public ChangePasscodeRequest(@NonNull Context context) {
        super(context, null);
    }

    /**
     * The step holds this same builder as its PasscodeChangeDelegate and reads the passcodes,
     * device id, signature and username through the getters below, so setter calls made after
     * execute can change what it reads.
     */
    public void execute(@NonNull Builder builder) {
        executeStep(new PasscodeChangeStep(builder, this));
    }

    @Override
    public void onPasscodeChanged() {
        // The step's success callback carries no response, so the 204 status and its text are
        // built here.
        getListener().onIdentityFlowCompleted(new Response(204, "Passcode changed"));
    }

    @Override
    public void onError(@NonNull Response cause) {
        // The step's error response is passed on to the listener unchanged.
        getListener().onIdentityFlowError(cause);
    }

    /**
     * Collects the change data; validate() checks the fields the server needs.
     */
    public static final class Builder implements PasscodeChangeDelegate {
        private String oldPasscode;
        private String newPasscode;
        private String deviceId;
        @Nullable
        private String signature;
        @Nullable
        private String username;

        public void setOldPasscode(String oldPasscode) {
            this.oldPasscode = oldPasscode;
        }

        public void setNewPasscode(String newPasscode) {
            this.newPasscode = newPasscode;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setSignature(@Nullable String signature) {
            this.signature = signature;
        }

        public void setUsername(@Nullable String username) {
            this.username = username;
        }

        /**
         * @throws IllegalArgumentException when a passcode, the device id or the signature is missing
         */
        public void validate() {
            // The checks stop at the first gap, so with both passcodes missing the message names
            // only the old one; username is not checked at all.
            if (oldPasscode == null || oldPasscode.isEmpty()) {
                throw new IllegalArgumentException("Old passcode is missing");
            }
            if (newPasscode == null || newPasscode.isEmpty()) {
                throw new IllegalArgumentException("New passcode is missing");
            }
            if (deviceId == null || deviceId.isEmpty()) {
                throw new IllegalArgumentException("Device id is missing");
            }
            if (signature == null || signature.isEmpty()) {
                throw new IllegalArgumentException("Signature is missing");
            }
        }

        @NonNull
        @Override
        public String getOldPasscode() {
            return oldPasscode;
        }

        @NonNull
        @Override
        public String getNewPasscode() {
            return newPasscode;
        }

        /**
         * Null until setSignature is given a value; validate() is what rejects that case.
         */
        @Nullable
        @Override
        public String getSignature() {
            return signature;
        }

        /**
         * The device key always signs with this algorithm.
         */
        @NonNull
        @Override
        public String getSignatureAlgorithm() {
            return "ALG_SIGN_SECP256R1_ECDSA_SHA256_DER";
        }

        @Nullable
        @Override
        public String getUsername() {
            return username;
        }

        @NonNull
        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @NonNull
        @Override
        public String getCredentialType() {
            // Fixed for every change this builder describes; no setter can alter it.
            return "passcode_primary";
        }
    }
}
