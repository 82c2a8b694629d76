package com.galdalor.android.identity.fido.biometric;

import android.app.KeyguardManager;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBShowableAuthenticator;
import com.galdalor.android.identity.BiometricCallback;
import com.galdalor.android.identity.StorageKeys2;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorListener;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorType;
import com.galdalor.android.identity.fido.BBIdentityAuthenticationReason;
import com.galdalor.android.identity.fido.FidoAuthenticatorAAID;
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext;
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.identity.fido.policy.UserVerification;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.crypto.BBPKIUtils;
import com.galdalor.android.utils.net.response.Response;

import java.security.Signature;

/**
 * Biometric FIDO authenticator. Registration asks for consent, creates a fresh key pair and then
 * prompts. Authentication prompts with the existing key.
 */
@DoNotObfuscate
public class BBBiometricPromptAuthenticator<T extends BBBiometricPromptAuthenticatorView>
    extends BBFidoAuthenticator<T> implements BBBiometricAuthenticatorContract, BBShowableAuthenticator {

    /**
     * @param view view class which will be constructed in order to render this authenticator
     */
    public BBBiometricPromptAuthenticator(@NonNull Class<? extends NativeView> view) {
        super(view);
        this.userVerification = UserVerification.USER_VERIFY_BIOMETRIC;
    }

    /**
     * Static entry points which give code outside this class access to the authenticator's private steps and view.
     */
    public static void finishAuthentication(BBBiometricPromptAuthenticator authenticator, Signature signature) {
        authenticator.completeAuthentication(signature);
    }

    public static void finishRegistration(BBBiometricPromptAuthenticator authenticator, Signature signature) {
        authenticator.completeRegistration(signature);
    }

    public static NativeView viewOf(BBBiometricPromptAuthenticator authenticator) {
        return authenticator.view;
    }

    public static void failSignatureRetrieval(BBBiometricPromptAuthenticator authenticator) {
        authenticator.failWithError(3000, "Could not retrieve authenticated signature object");
    }

    public static void failCompromisedSignature(BBBiometricPromptAuthenticator authenticator) {
        authenticator.failWithError(3000, "Signature object is compromised");
    }

    public static NativeView currentViewOf(BBBiometricPromptAuthenticator authenticator) {
        return authenticator.view;
    }

    @Override
    public void start(@NonNull Renderable renderable, @NonNull ViewGroup container) {
        super.start(renderable, container);
        // The view is created before the capability checks, so it already exists on every failure
        // path below.
        this.view = this.initializeView(context, renderable, container, this);

        boolean canAuthenticate = true;

        // Only the four listed results fail here. Any other result, including success, goes on to
        // the lock-screen and key alias checks.
        switch (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                canAuthenticate = false;
                failWithError(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE, "Biometric hardware was not detected");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                canAuthenticate = false;
                failWithError(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED, "The user does not have any biometrics enrolled");
                break;
            case BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:
                canAuthenticate = false;
                failWithError(BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED, "A security vulnerability has been discovered with one or more hardware sensors");
                break;
            case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:
                canAuthenticate = false;
                failWithError(BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED, "The specified options are incompatible with the current Android version");
                break;
            default:
                final KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
                // Continues only with a secure lock screen and a non-null key alias. A missing
                // KeyguardManager counts as no secure lock screen.
                if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
                    if (getKeyAlias() == null) {
                        failWithError(3000, "Cannot generate key pair alias");
                        canAuthenticate = false;
                    }
                } else {
                    failWithError(3000, "User does not have a secure lock screen");
                    canAuthenticate = false;
                }
                break;
        }

        /**
         * Past this check the device supports biometrics, has a secure lock screen and a key alias.
         */
        if (!canAuthenticate) {
            return;
        }

        // Registration waits for user consent before creating any key. Authentication requires a
        // key pair stored earlier.
        if (((BBFidoAuthenticatorDelegate) getDelegate()).getAuthenticatorMode() == AuthenticatorMode.REGISTRATION) {
            BBIdentityRegistrationContext registrationContext = new BBIdentityRegistrationContext();
            registrationContext.setFallbackAuthenticator(((BBFidoAuthenticatorDelegate) getDelegate()).getFallbackAuthenticator());

            /**
             * During registration, ask the view for the user's consent to use biometrics.
             */
            ((BBBiometricPromptAuthenticatorView) view).promptForBiometricRegistration(registrationContext);
        } else {
            String keyAlias = getKeyAlias();
            // Authentication never creates a key, so a missing key pair ends the flow.
            if (!getPKIUtils().hasKeyPair(keyAlias)) {
                failWithError(3000, "No key is stored for this authenticator");
                return;
            }
            promptForAuthentication();
        }
    }

    @Override
    public short getAuthenticatorVersion() {
        return 1;
    }

    /**
     * Builds the authentication assertion, passes it to the listener and notifies the view.
     *
     * @return whether an assertion could be generated
     */
    private boolean completeAuthentication(Signature signature) {
        AuthenticatorSignAssertion generatedAssertion = generateAuthenticationAssertion(signature);
        if (generatedAssertion == null) {
            return false;
        }
        ((BBFidoAuthenticatorListener) getListener()).onAuthenticatorCompleted(getAAID(), generatedAssertion);
        ((BBBiometricPromptAuthenticatorView) view).onAuthenticatorCompleted();
        return true;
    }

    /**
     * Builds the registration assertion, passes it to the listener and notifies the view.
     */
    private void completeRegistration(Signature signature) {
        // Same as completeAuthentication, but for registration; a null assertion returns without
        // notifying anyone.
        AuthenticatorSignAssertion generatedAssertion = generateRegistrationAssertion(signature);
        if (generatedAssertion == null) {
            return;
        }
        ((BBFidoAuthenticatorListener) getListener()).onAuthenticatorCompleted(getAAID(), generatedAssertion);
        ((BBBiometricPromptAuthenticatorView) view).onAuthenticatorCompleted();
    }

    private void createKeyAndPrompt() {
        // Stored data for this AAID is cleared before a new key is made, so registration always
        // starts from a clean state.
        StorageKeys2.clearKeys(getAAID(), false);

        String keyAlias = getKeyAlias();
        /**
         * Remove any key which was generated in a previous iteration.
         */
        if (getPKIUtils().hasKeyPair(keyAlias)) {
            getPKIUtils().deleteKeyPair(keyAlias);
        }

        // On failure the flow ends without showing a prompt.
        if (!getPKIUtils().generateKeyPair(keyAlias, true)) {
            failWithError(3000, "Cannot generate key pair");
            return;
        }

        /**
         * Create the biometric prompt.
         */
        promptForAuthentication();
    }

    /**
     * Prepares the signature and authentication context and hands them, along with the
     * {@link BiometricCallback}, to the view.
     */
    private void promptForAuthentication() {
        // The signature comes from the key under the current alias. Null means the key cannot be
        // used, which is handled by resetting.
        Signature signature = getPKIUtils().getSignatureObject(getKeyAlias());
        if (signature == null) {
            /**
             * The key could not be loaded, e.g. because it was invalidated. Reset the authenticator and let the
             * native view handle the invalidated biometrics.
             */
            reset();
            ((BBBiometricPromptAuthenticatorView) view).biometricsInvalidated();
            return;
        }

        // An error reported by the delegate ends the flow before the prompt is shown. It is
        // checked only after the signature was obtained.
        Response response = ((BBFidoAuthenticatorDelegate) getDelegate()).errorResponse();
        if (response != null) {
            failWithError(response.getResponseCode(), response.getErrorMessage());
            return;
        }

        /**
         * Build the context with the authentication reason, the optional transaction text and the fallback
         * authenticator.
         */
        BBIdentityAuthenticationContext authenticationContext = new BBIdentityAuthenticationContext();
        authenticationContext.setAuthenticationReason(BBIdentityAuthenticationReason.getInstance().getAuthenticationReason());

        String transactionText = ((BBFidoAuthenticatorDelegate) getDelegate()).transactionText();
        if (transactionText != null) {
            authenticationContext.setTransactionText(transactionText);
        }

        authenticationContext.setFallbackAuthenticator(((BBFidoAuthenticatorDelegate) getDelegate()).getFallbackAuthenticator());
        ((BBBiometricPromptAuthenticatorView) view).waitingForAuthentication(new BiometricCallback(this, signature), signature, authenticationContext);
    }

    /**
     * Aborts the current flow.
     */
    @Override
    public void abortFlow() {
        abort();
    }

    /**
     * Fails the current lifecycle because the user cancelled the biometric operation.
     */
    @Override
    public void biometricOperationCancelled() {
        failWithError(3001, "Authenticator cancelled by user");
    }

    @Override
    public void biometricUsageDenied() {
        // Consent callbacks are only valid during registration. Calling them in authentication
        // mode throws instead of failing the flow.
        if (((BBFidoAuthenticatorDelegate) getDelegate()).getAuthenticatorMode() != AuthenticatorMode.REGISTRATION) {
            throw new IllegalStateException("biometricUsageDenied() is intended for REGISTRATION mode only");
        }
        /**
         * User denied the biometrics flow.
         */
        failWithError(3002, "User denied biometrics usage prompt");
    }

    @Override
    public void biometricUsageGranted() {
        if (((BBFidoAuthenticatorDelegate) getDelegate()).getAuthenticatorMode() != AuthenticatorMode.REGISTRATION) {
            throw new IllegalStateException("biometricUsageGranted() is intended for REGISTRATION mode only");
        }
        /**
         * User granted usage of biometrics. A new key pair is generated and the biometric prompt is shown.
         */
        createKeyAndPrompt();
    }

    @Override
    @NonNull
    public String getAAID() {
        return FidoAuthenticatorAAID.BIOMETRIC.getAaid();
    }

    @Override
    @NonNull
    public BBFidoAuthenticatorType getAuthenticatorType() {
        return BBFidoAuthenticatorType.BIOMETRIC;
    }

    /**
     * The PKI Manager which should be used for handling the {@link Signature}.
     */
    @Override
    @NonNull
    public BBPKIUtils getPKIUtils() {
        return BBPKIUtils.getInstance();
    }

    @Override
    public int getRegCounter() {
        // Counters are stored per AAID and are cleared by StorageKeys2.clearKeys when a new key is
        // created.
        return StorageKeys2.getRegCounter(getAAID());
    }

    @Override
    public int getSignCounter() {
        return StorageKeys2.getSignCounter(getAAID());
    }

    /**
     * Restarts the flow: in registration mode a new key pair is generated, otherwise the stored key is used to
     * prompt for authentication again.
     */
    @Override
    public void retry() {
        // Retrying registration discards the previous key and makes a new one. Retrying
        // authentication reuses the stored key and fails if it is gone.
        if (((BBFidoAuthenticatorDelegate) getDelegate()).getAuthenticatorMode() == AuthenticatorMode.REGISTRATION) {
            createKeyAndPrompt();
        } else {
            String keyAlias = getKeyAlias();
            if (!getPKIUtils().hasKeyPair(keyAlias)) {
                failWithError(3000, "No key is stored for this authenticator");
                return;
            }
            promptForAuthentication();
        }
    }
}
