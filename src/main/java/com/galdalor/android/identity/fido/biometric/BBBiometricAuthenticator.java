/*
 * Drives fingerprint-gated FIDO registration and authentication. start checks the hardware,
 * enrolled fingerprints, a secure lock screen and the key alias, then either asks the view for
 * consent (registration) or confirms a stored key exists (authentication). Consent or retry in
 * registration regenerates the key pair, and each scan wraps a Signature from BBPKIUtils in a
 * CryptoObject. The inner callback routes the unlocked Signature by the delegate's mode into an
 * assertion for the listener, and maps errors and help messages to Response codes for the view.
 * The cancellation signal, the manager and the callback's cancelled flag are shared state, so
 * cancelOperation only works after a scan has started.
 */
package com.galdalor.android.identity.fido.biometric;

import android.app.KeyguardManager;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBShowableAuthenticator;
import com.galdalor.android.identity.StorageKeys2;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorListener;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorType;
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.identity.fido.policy.UserVerification;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.crypto.BBPKIUtils;
import com.galdalor.android.utils.net.response.Response;

import java.security.Signature;


/**
 * {@link BBBiometricAuthenticator} uses biometric data, such as a fingerprint, to authenticate the user.
 * <p>
 * This module uses {@link BBPKIUtils} to generate an asymmetric key pair - a public and a private key - and signs
 * with the private key once the fingerprint scan succeeds.
 * <p>
 * This module should be used in scenarios that require biometric capabilities. This module takes UV (user verification)
 * as UserVerification.USER_VERIFY_FINGERPRINT.
 */
@DoNotObfuscate @Deprecated
public class BBBiometricAuthenticator<T extends BBBiometricAuthenticatorView> extends BBFidoAuthenticator<T> implements BBBiometricAuthenticatorContract, BBShowableAuthenticator {

    /**
     * A {@link CancellationSignal} object to be passed in as a parameter to
     * {@link FingerprintManagerCompat#authenticate(FingerprintManagerCompat.CryptoObject, int, CancellationSignal, FingerprintManagerCompat.AuthenticationCallback, Handler)}
     * calls and used to cancel current fingerprint scan.
     */
    private CancellationSignal fingerprintCancellationSignal;

    /**
     * A {@link FingerprintManagerCompat} object used to communicate with the fingerprint hardware.
     */
    private FingerprintManagerCompat fingerprintManagerCompat;

    /**
     * One callback instance serves every scan this authenticator starts, so its cancelled flag
     * carries over between scans until an error with id 5 consumes it.
     */
    private FingerprintCallback fingerprintAuthenticationCallback = new FingerprintCallback();

    /**
     * {@link FingerprintManagerCompat} invokes the methods in this class, which is passed in as the callback parameter in
     * {@link FingerprintManagerCompat#authenticate(FingerprintManagerCompat.CryptoObject, int, CancellationSignal, FingerprintManagerCompat.AuthenticationCallback, Handler)}.
     */
    @VisibleForTesting
    public final class FingerprintCallback extends FingerprintManagerCompat.AuthenticationCallback {

        /**
         * Set through markCancelled when this authenticator cancels its own scan, so
         * onAuthenticationError drops the one cancel error that follows instead of reporting it as
         * 6002.
         */
        private boolean cancelled;

        /**
         * Called after a matching scan; the Signature read from the CryptoObject is the one handed
         * to authenticate in startFingerprintAuthentication, and it is passed on to build the
         * assertion.
         */
        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            //Proceed with registration/authentication
            Signature signatureObject = result.getCryptoObject().getSignature();
            // A missing signature ends the flow through failWithError with 3000, the same code the
            // startup checks use.
            if (signatureObject == null) {
                failWithError(3000, "Could not retrieve authenticated signature object");
                return;
            }
            // The delegate's mode picks the assertion type; in any other mode a successful scan is
            // dropped with nothing reported.
            if (((BBFidoAuthenticatorDelegate) getDelegate()).getAuthenticatorMode() == AuthenticatorMode.REGISTRATION) {
                registerWithSignature(signatureObject);
            } else if (((BBFidoAuthenticatorDelegate) getDelegate()).getAuthenticatorMode() == AuthenticatorMode.AUTHENTICATION) {
                authenticateWithSignature(signatureObject);
            }
        }

        /**
         * Maps each listed framework error id to a Response for the view's onAuthenticatorFailed
         * and ignores unlisted ids; none of these branches calls failWithError, they only notify
         * the view.
         */
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // A cancel error caused by our own cancellation is swallowed once
            if (cancelled && errMsgId == 5) {
                // Clearing the flag makes the swallow one-shot: a later cancel error falls through
                // to the 6002 branch below.
                cancelled = false;
                return;
            }
            // Error 7 and error 9 both yield code 6001 with fixed messages, so only the message
            // tells a timed lockout from a permanent one.
            if (errMsgId == 7) { // lockout
                Response response = new Response(6001, "Too many wrong attempts, wait 30 seconds");
                ((BBBiometricAuthenticatorView) view).onAuthenticatorFailed(response);
            } else if (errMsgId == 9) { // permanent lockout
                Response response = new Response(6001, "Too many wrong attempts, unlock your device using pin or other method");
                ((BBBiometricAuthenticatorView) view).onAuthenticatorFailed(response);
            } else if (errMsgId == 5) { // canceled
                // Reached only when the cancel was not started by cancelOperation, or after the
                // flag was already consumed.
                Response response = new Response(6002, String.valueOf(errString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorFailed(response);
            } else if (errMsgId == 10) { // user canceled
                // From here on the framework's own text is passed through via String.valueOf,
                // which turns a null errString into the text "null".
                Response r1 = new Response(6003, String.valueOf(errString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorFailed(r1);
            } else if (errMsgId == 11) { // no fingerprints enrolled
                Response r1 = new Response(6010, String.valueOf(errString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorFailed(r1);
            } else if (errMsgId == 12) { // hardware not present
                Response r1 = new Response(6004, String.valueOf(errString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorFailed(r1);
            } else if (errMsgId == 1) { // hardware unavailable
                Response r1 = new Response(6005, String.valueOf(errString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorFailed(r1);
            } else if (errMsgId == 3) { // timeout
                Response r1 = new Response(6006, String.valueOf(errString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorFailed(r1);
            } else if (errMsgId == 4) { // no space
                Response r1 = new Response(6007, String.valueOf(errString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorFailed(r1);
            } else if (errMsgId == 2) { // unable to process
                Response r1 = new Response(6008, String.valueOf(errString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorFailed(r1);
            } else if (errMsgId == 8) { // vendor error
                Response r1 = new Response(6009, String.valueOf(errString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorFailed(r1);
            }
        }

        /**
         * Help messages are recoverable; each listed id becomes a 6011 to 6016 Response for
         * onAuthenticatorHelp, and nothing here cancels the scan.
         */
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            // Even id 0 is forwarded, so the view gets a help call for a good reading as well.
            if (helpMsgId == 0) { // good
                Response r = new Response(6011, String.valueOf(helpString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorHelp(r);
            } else if (helpMsgId == 3) { // imager dirty
                Response r = new Response(6012, String.valueOf(helpString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorHelp(r);
            } else if (helpMsgId == 2) { // insufficient
                Response r = new Response(6013, String.valueOf(helpString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorHelp(r);
            } else if (helpMsgId == 1) { // partial
                Response r = new Response(6014, String.valueOf(helpString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorHelp(r);
            } else if (helpMsgId == 5) { // too fast
                Response r = new Response(6015, String.valueOf(helpString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorHelp(r);
            } else if (helpMsgId == 4) { // too slow
                Response r = new Response(6016, String.valueOf(helpString));
                ((BBBiometricAuthenticatorView) view).onAuthenticatorHelp(r);
            }

        }

        /**
         * A non-matching finger cancels the scan at the first mismatch and reports 6000;
         * cancelOperation sets the cancelled flag so the cancel error that follows is swallowed,
         * and it throws if no scan was started.
         */
        @Override
        public void onAuthenticationFailed() {
            cancelOperation();
            //Report failure
            Response r = new Response(6000, "Authentication failed");
            ((BBBiometricAuthenticatorView) view).onAuthenticatorFailed(r);
        }

        /**
         * Called only from cancelOperation, just before the signal is cancelled, so the flag is
         * already set when the resulting cancel error arrives.
         */
        private void markCancelled() {
            this.cancelled = true;
        }
    }

    /**
     * @param nativeViewClass class of the view used by this authenticator.
     */
    public BBBiometricAuthenticator(@NonNull Class<? extends NativeView> nativeViewClass) {
        super(nativeViewClass);
        // Set after the superclass constructor so this authenticator always declares fingerprint
        // verification.
        this.userVerification = UserVerification.USER_VERIFY_FINGERPRINT;
    }

    @NonNull
    @Override
    public BBPKIUtils getPKIUtils() {
        // Shared instance; every key operation in this class goes through it with the alias from
        // getKeyAlias.
        return BBPKIUtils.getInstance();
    }

    @Override
    public int getSignCounter() {
        // Counters are looked up by AAID, so all instances of this class share one sign counter
        // and one registration counter.
        return StorageKeys2.getSignCounter(getAAID());
    }

    @Override
    public int getRegCounter() {
        return StorageKeys2.getRegCounter(getAAID());
    }

    @NonNull
    @Override
    public String getAAID() {
        // Fixed identifier; it also keys the counters kept in StorageKeys2.
        return "BB1D#0002";
    }

    @NonNull
    @Override
    public BBFidoAuthenticatorType getAuthenticatorType() {
        return BBFidoAuthenticatorType.BIOMETRIC;
    }

    @Override
    public short getAuthenticatorVersion() {
        return 1;
    }

    /**
     * Final, so subclasses cannot change how aborting the flow is handled; it delegates to abort.
     */
    @Override
    public final void abortFlow() {
        abort();
    }

    @Override
    public void biometricUsageGranted() {
        // Consent is only asked for during registration, so a call in another mode throws instead
        // of creating keys.
        if (((BBFidoAuthenticatorDelegate) getDelegate()).getAuthenticatorMode() != AuthenticatorMode.REGISTRATION) {
            throw new IllegalStateException("biometricUsageGranted() is intended for REGISTRATION mode only");
        }
        // Granting consent is what triggers key creation and the first scan in registration mode.
        createKeyPairAndAuthenticate();
    }

    @Override
    public void biometricUsageDenied() {
        if (((BBFidoAuthenticatorDelegate) getDelegate()).getAuthenticatorMode() != AuthenticatorMode.REGISTRATION) {
            throw new IllegalStateException("biometricUsageDenied() is intended for REGISTRATION mode only");
        }
        // Denial ends the flow with 3002 without touching any key.
        failWithError(3002, "User denied biometrics usage prompt");
    }

    /**
     * Cancels the ongoing biometric operation and reports the cancellation as an error.
     */
    @Override
    public void biometricOperationCancelled() {
        // Order matters: cancelOperation throws IllegalStateException when no scan was ever
        // started, and then failWithError is never reached.
        cancelOperation();
        failWithError(3001, "User cancelled fingerprint scan");
    }

    /**
     * Registration always starts from a fresh key: an existing pair under the alias is deleted
     * first, so re-registering replaces the old key.
     */
    private void createKeyPairAndAuthenticate() {
        String keyAlias = getKeyAlias();
        if (getPKIUtils().hasKeyPair(keyAlias)) {
            getPKIUtils().deleteKeyPair(keyAlias);
        }
        // When generation fails the flow ends with 3000 and no scan starts; by then any earlier
        // pair has already been deleted.
        if (!getPKIUtils().generateKeyPair(keyAlias, true)) {
            failWithError(3000, "Cannot generate key pair");
            return;
        }
        startFingerprintAuthentication();
    }

    @Override
    public void retry() {
        // Retry repeats only the last step of start: registration regenerates the key and scans
        // without asking for consent again, while authentication rechecks the stored key before
        // scanning.
        if (((BBFidoAuthenticatorDelegate) getDelegate()).getAuthenticatorMode() == AuthenticatorMode.REGISTRATION) {
            createKeyPairAndAuthenticate();
        } else {
            //test key exists
            String keyAlias = getKeyAlias();
            if (!getPKIUtils().hasKeyPair(keyAlias)) {
                failWithError(3000, "No key is stored for this authenticator");
                return;
            }
            startFingerprintAuthentication();
        }
    }

    /**
     * The superclass sets up first, then the view is created before any check, so it exists even
     * when a check fails.
     */
    @Override
    public void start(@NonNull Renderable renderable, @NonNull ViewGroup parent) {
        super.start(renderable, parent);
        this.view = initializeView(context, renderable, parent, this);
        boolean isStartable = true;
        // Checks run in the order hardware, enrolled fingerprints, secure lock screen, key alias;
        // the first that fails reports 3000 with its own message and the rest are skipped.
        if (!FingerprintManagerCompat.from(context).isHardwareDetected()) {
            isStartable = false;
            failWithError(3000, "Fingerprint hardware was not detected");
        } else if (!FingerprintManagerCompat.from(context).hasEnrolledFingerprints()) {
            isStartable = false;
            failWithError(3000, "User does not have enrolled fingerprints");
        } else {
            KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
            // A null KeyguardManager is treated the same as an insecure lock screen.
            if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
                isStartable = false;
                failWithError(3000, "User does not have a secure lock screen");
            } else if (getKeyAlias() == null) {
                isStartable = false;
                failWithError(3000, "Cannot generate key pair alias");
            }
        }
        if (!isStartable) return;
        // Registration waits for the view to call biometricUsageGranted or biometricUsageDenied;
        // authentication scans straight away when a key is stored.
        if (((BBFidoAuthenticatorDelegate) getDelegate()).getAuthenticatorMode() == AuthenticatorMode.REGISTRATION) {
            ((BBBiometricAuthenticatorView) view).promptForBiometricsUsage();
        } else {
            //test key exists
            String keyAlias = getKeyAlias();
            if (!getPKIUtils().hasKeyPair(keyAlias)) {
                failWithError(3000, "No key is stored for this authenticator");
                return;
            }
            startFingerprintAuthentication();
        }
    }

    private void startFingerprintAuthentication() {
        Signature signatureObject = getPKIUtils().getSignatureObject(this.getKeyAlias());
        // A null Signature is treated as invalidated biometrics: state is reset and the view is
        // told through biometricsInvalidated instead of failing the flow.
        if (signatureObject == null) {
            this.reset();
            ((BBBiometricAuthenticatorView) this.view).biometricsInvalidated();
            return;
        }
        // The delegate can stop the scan with a pending error response; it is checked after the
        // signature is obtained and before the hardware starts, and its code and message go to
        // failWithError unchanged.
        Response errorResponse = ((BBFidoAuthenticatorDelegate) getDelegate()).errorResponse();
        if (errorResponse != null) {
            this.failWithError(errorResponse.getResponseCode(), errorResponse.getErrorMessage());
            return;
        }
        // A new signal is made for each scan, so a cancelled one is never reused; cancelOperation
        // reads whichever signal was created last.
        this.fingerprintCancellationSignal = new CancellationSignal();
        FingerprintManagerCompat.CryptoObject cryptoObject = new FingerprintManagerCompat.CryptoObject(signatureObject);
        // Kept so cancelOperation can tell that a scan was started through the manager before
        // marking the callback as cancelled.
        fingerprintManagerCompat = FingerprintManagerCompat.from(context);
        // The scan runs asynchronously; its result arrives later in
        // fingerprintAuthenticationCallback, not in this method.
        fingerprintManagerCompat.authenticate(cryptoObject, 0 /* flags */, fingerprintCancellationSignal, fingerprintAuthenticationCallback, null /* handler */);
        // The view hears that a scan is waiting only after authenticate has been called, with the
        // delegate's transaction text when it supplies one.
        BBIdentityAuthenticationContext identityAuthenticationContext = new BBIdentityAuthenticationContext();
        String transactionText = ((BBFidoAuthenticatorDelegate) getDelegate()).transactionText();
        if (transactionText != null) {
            identityAuthenticationContext.setTransactionText(transactionText);
        }
        ((BBBiometricAuthenticatorView) this.view).waitingForAuthentication(identityAuthenticationContext);
    }

    /**
     * Uses the authenticated signature to generate a registration assertion and reports it to the listener.
     *
     * @param signature signature object unlocked by the fingerprint scan.
     */
    private void registerWithSignature(Signature signature) {
        // The listener gets the AAID and assertion first, then the view is told; authentication
        // uses the same order.
        AuthenticatorSignAssertion registrationAssertion = generateRegistrationAssertion(signature);
        if (registrationAssertion != null) {
            ((BBFidoAuthenticatorListener) getListener()).onAuthenticatorCompleted(getAAID(), registrationAssertion);
            ((BBBiometricAuthenticatorView) view).onAuthenticatorCompleted();
        }
    }

    /**
     * Returns whether an assertion was produced and reported to the listener and view.
     */
    private boolean authenticateWithSignature(Signature signature) {
        AuthenticatorSignAssertion signAssertion = generateAuthenticationAssertion(signature);
        if (signAssertion != null) {
            ((BBFidoAuthenticatorListener) getListener()).onAuthenticatorCompleted(getAAID(), signAssertion);
            ((BBBiometricAuthenticatorView) view).onAuthenticatorCompleted();
            return true;
        } else return false;
    }

    /**
     * Requires a started scan: the signal stays null until startFingerprintAuthentication creates
     * one, so cancelling earlier throws.
     */
    private void cancelOperation() {
        CancellationSignal cancellationSignal = fingerprintCancellationSignal;
        if (cancellationSignal == null) {
            throw new IllegalStateException("Trying to cancel non ongoing biometric operation");
        }
        // The callback is marked only once a manager exists, that is after authenticate has been
        // reached; cancelling the signal then makes the framework deliver a cancel error to the
        // callback.
        if (fingerprintManagerCompat != null) {
            fingerprintAuthenticationCallback.markCancelled();
        }
        cancellationSignal.cancel();
    }

}
