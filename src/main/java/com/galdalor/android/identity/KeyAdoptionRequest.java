package com.galdalor.android.identity;

import androidx.annotation.NonNull;

/**
 * Data of one key adoption request: the adoption token, the device signature over the nonce, the
 * key reference to adopt and the authenticator's AAID. The device key always signs with
 * ALG_SIGN_SECP256R1_ECDSA_SHA256_DER.
 */
public final class KeyAdoptionRequest implements KeyAdoptionDelegate {
    @NonNull
    private final String keyAdoptionToken;
    @NonNull
    private final String deviceSignature;
    @NonNull
    private final String nonce;
    @NonNull
    private final String passcodeKeyRef;
    @NonNull
    private final String aaid;

    public KeyAdoptionRequest(@NonNull String keyAdoptionToken, @NonNull String deviceSignature, @NonNull String nonce,
            @NonNull String passcodeKeyRef, @NonNull String aaid) {
        this.keyAdoptionToken = keyAdoptionToken;
        this.deviceSignature = deviceSignature;
        this.nonce = nonce;
        this.passcodeKeyRef = passcodeKeyRef;
        this.aaid = aaid;
    }

    @NonNull
    @Override
    public String getKeyAdoptionToken() {
        return keyAdoptionToken;
    }

    @NonNull
    @Override
    public String getDeviceSignature() {
        return deviceSignature;
    }

    @NonNull
    @Override
    public String getNonce() {
        return nonce;
    }

    @NonNull
    @Override
    public String getDeviceSignatureAlgorithm() {
        return "ALG_SIGN_SECP256R1_ECDSA_SHA256_DER";
    }

    @NonNull
    @Override
    public String getPasscodeKeyRef() {
        return passcodeKeyRef;
    }

    @NonNull
    @Override
    public String getAaid() {
        return aaid;
    }
}
