/*
 * Supplies the fields of one key adoption request; every getter is declared non-null, so an
 * implementation must have each value, the signature algorithm name included.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

/**
 * Data of the key adoption request sent by {@link KeyAdoptionStep}.
 */
public interface KeyAdoptionDelegate extends IdentityStep.IdentityStepDelegate {

    @NonNull
    String getKeyAdoptionToken();

    @NonNull
    String getDeviceSignature();

    @NonNull
    String getNonce();

    @NonNull
    String getDeviceSignatureAlgorithm();

    @NonNull
    String getPasscodeKeyRef();

    @NonNull
    String getAaid();
}
