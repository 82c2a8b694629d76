package com.galdalor.android.identity.fido.biometric;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorView;
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext;
import com.galdalor.android.utils.net.response.Response;

/**
 * Biometrics views must implement this interface in order to get callbacks when
 * a fingerprint scan starts or is completed.
 */
@DoNotObfuscate @Deprecated
public interface BBBiometricAuthenticatorView extends BBAuthenticatorView<BBBiometricAuthenticatorContract> {

    /**
     * Called when the biometric key pair is invalidated.
     */
    void biometricsInvalidated();

    /**
     * Called when the android operating system returns a recoverable help message, for example, fingerprint is partially scanned
     *
     * @param response message returned
     */
    void onAuthenticatorHelp(@NonNull Response response);

    /**
     * Called when the view should prompt users for confirmation to start
     * a fingerprint scan.
     */
    void promptForBiometricsUsage();

    /**
     * Called when a biometric authentication operation is ongoing.
     *
     * @deprecated Use {@link #waitingForAuthentication(BBIdentityAuthenticationContext)}
     */
    @Deprecated
    void waitingForAuthentication();

    /**
     * Called when a biometric authentication operation is ongoing.
     */
    void waitingForAuthentication(@NonNull BBIdentityAuthenticationContext context);
}
