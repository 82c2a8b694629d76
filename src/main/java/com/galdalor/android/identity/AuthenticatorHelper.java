/*
 * Static helpers on BBIdentityAuthClient for checking and setting up authenticators, with each
 * public method forwarding to a private one. A user counts as registered if either a biometric or
 * a passcode authenticator is registered for the username. Registration adds the out-of-band
 * session authenticator and the FIDO authenticators only where the client lacks them.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.client.AuthenticatorAlreadyExistsException;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.journey.common.data.ResponseData;

import java.util.Iterator;

public abstract class AuthenticatorHelper {
    public static final boolean isAuthenticatorRegistered(BBIdentityAuthClient $this$isAuthenticatorRegistered, String username) {
        return checkAuthenticator($this$isAuthenticatorRegistered, username);
    }

    public static final boolean isRegistrationConflict(ResponseData $this$isRegistrationConflict) {
        return hasConflictError($this$isRegistrationConflict);
    }

    public static final void registerAuthenticators(BBIdentityAuthClient $this$registerAuthenticators) throws AuthenticatorAlreadyExistsException {
        addMissingAuthenticators($this$registerAuthenticators);
    }

    private static final boolean checkAuthenticator(BBIdentityAuthClient $this$checkAuthenticator, String username) {

        // Short-circuits, so the passcode check runs only when no biometric registration is found.
        return IdentityAuthUtilsKt.isBiometricRegisteredForUsername($this$checkAuthenticator, username) || IdentityAuthUtilsKt.isPasscodeRegisteredForUsername($this$checkAuthenticator, username);
    }

    private static final boolean hasConflictError(ResponseData $this$hasConflictError) {

        ResponseData responseData = $this$hasConflictError.getRootCause();
        // A missing root cause counts as no conflict; only the root cause's code is compared, not
        // the outer response's.
        return responseData != null && responseData.getResponseCode() == 3001;
    }

    private static final void addMissingAuthenticators(BBIdentityAuthClient $this$addMissingAuthenticators) throws AuthenticatorAlreadyExistsException {

        // The out-of-band check and the FIDO check are independent, so either group can be added
        // alone. If addAuthenticator throws AuthenticatorAlreadyExistsException here, the FIDO
        // step is never reached.
        if (!IdentityAuthUtilsKt.hasOutOfBandAuthSessionAuthenticator($this$addMissingAuthenticators)) {
            $this$addMissingAuthenticators.addAuthenticator(IdentityAuthUtilsKt.createOutOfBandAuthSessionAuthenticator());
        }

        if (!IdentityAuthUtilsKt.hasFidoAuthenticators($this$addMissingAuthenticators)) {
            Iterable fidoAuthenticators = IdentityAuthUtilsKt.createFidoAuthenticators();
            Iterator iterator = fidoAuthenticators.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Every element must be a BBFidoAuthenticator or the cast fails; a throw partway
                // through leaves the earlier authenticators already added.
                BBFidoAuthenticator fidoAuthenticator = (BBFidoAuthenticator) element;
                $this$addMissingAuthenticators.addAuthenticator(fidoAuthenticator);
            }
        }


    }
}
