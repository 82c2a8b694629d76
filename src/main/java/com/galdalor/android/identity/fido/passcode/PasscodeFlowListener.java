/*
 * Finishes the passcode authenticator once the identity flow ends, working through the
 * authenticator's static accessors. On success it fills in the assertion builder data if none is
 * set, using the lookup and signing key aliases. It then builds a registration assertion, deletes
 * the registration key pair and reports the AAID and assertion to the listener and the native
 * view. It always wipes the encrypted private key and the builder data afterwards. On error it
 * does the same setup with the error aliases, deletes the error-cleanup key pair and reports the
 * failure to the error view.
 */
package com.galdalor.android.identity.fido.passcode;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorListener;
import com.galdalor.android.identity.fido.assertions.AuthenticatorAssertionBuilder;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.utils.crypto.BBPKIUtils;
import com.galdalor.android.utils.net.response.Response;

import java.util.Arrays;

public final class PasscodeFlowListener implements BBIdentityFlowHandlerListener {

    @NonNull
    final BBPasscodeAuthenticator authenticator;

    public PasscodeFlowListener(@NonNull BBPasscodeAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    public void onIdentityFlowCompleted(@NonNull Response response) {
        try {
            // Builder data is created only when absent, so data already stored on the
            // authenticator is reused rather than replaced.
            if (BBPasscodeAuthenticator.getAssertionBuilderData(authenticator) == null) {
                BBPasscodeAuthenticator.setAssertionBuilderData(authenticator, new BBPasscodeAuthenticator.AssertionBuilderData(
                        BBPKIUtils.getUnsealedInstance().getSignatureObject(BBPasscodeAuthenticator.keyAliasForLookup(authenticator)),
                        authenticator.getPKIUtils().getPublicKey(BBPasscodeAuthenticator.keyAliasForSigning(authenticator))));
            }

            // The signature object and data come from the builder data set just above. An
            // AssertionBuildException here skips the key deletion and both completion callbacks.
            AuthenticatorSignAssertion signAssertion = BBPasscodeAuthenticator
                    .buildAssertionFor(authenticator, BBPasscodeAuthenticator.AssertionBuilderData.getSignature(BBPasscodeAuthenticator.getAssertionBuilderData(authenticator)), BBPasscodeAuthenticator.AssertionBuilderData.getData(BBPasscodeAuthenticator.getAssertionBuilderData(authenticator)))
                    .buildRegistrationAssertion();
            // The key pair is deleted only after the assertion has been built, so a failed build
            // leaves it in place.
            authenticator.getPKIUtils().deleteKeyPair(BBPasscodeAuthenticator.keyAliasForRegistration(authenticator));
            ((BBFidoAuthenticatorListener) authenticator.getListener()).onAuthenticatorCompleted(authenticator.getAAID(), signAssertion);
            ((BBPasscodeAuthenticatorView) BBPasscodeAuthenticator.getNativeView(authenticator)).onAuthenticatorCompleted();

        } catch (AuthenticatorAssertionBuilder.AssertionBuildException e) {
            // The exception message is prefixed so the failure reported through the authenticator
            // names the assertion step.
            BBPasscodeAuthenticator.failWithMessage(authenticator, "Error building assertion: " + e.getMessage());
        } finally {
            // This runs on success, on a caught build failure and on any other exception. The
            // encrypted key bytes are zeroed in place, so every holder of that same array sees
            // zeros afterwards.
            byte[] data = BBPasscodeAuthenticator.getEncryptedPrivateKey(authenticator);
            if (data != null) Arrays.fill(data, (byte)0);

            BBPasscodeAuthenticator.AssertionBuilderData assertionBuilderData = BBPasscodeAuthenticator.getAssertionBuilderData(authenticator);
            if (assertionBuilderData != null) assertionBuilderData.clear();
            // Setting the data to null makes the next completion build fresh builder data instead
            // of reusing cleared data.
            BBPasscodeAuthenticator.setAssertionBuilderData(authenticator, null);
        }
    }

    @Override
    public void onIdentityFlowError(@NonNull Response response) {
        if (BBPasscodeAuthenticator.getAssertionBuilderData(authenticator) == null) {
            BBPasscodeAuthenticator.setAssertionBuilderData(authenticator, new BBPasscodeAuthenticator.AssertionBuilderData(
                    BBPKIUtils.getUnsealedInstance().getSignatureObject(BBPasscodeAuthenticator.keyAliasForErrorLookup(authenticator)),
                    authenticator.getPKIUtils().getPublicKey(BBPasscodeAuthenticator.keyAliasForErrorSigning(authenticator))));
        }

        // The key pair is deleted before the view is told of the failure. The server response
        // reaches the view unchanged.
        authenticator.getPKIUtils().deleteKeyPair(BBPasscodeAuthenticator.keyAliasForErrorCleanup(authenticator));
        ((BBPasscodeAuthenticatorView) BBPasscodeAuthenticator.getNativeViewForError(authenticator)).onAuthenticatorFailed(response);
    }
}
