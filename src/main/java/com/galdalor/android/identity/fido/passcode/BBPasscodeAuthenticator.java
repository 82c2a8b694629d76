/*
 * Implements a passcode FIDO UAF authenticator that drives a BBPasscodeAuthenticatorView according
 * to the delegate's mode and turns user input into network steps. start picks the prompt.
 * passcodeEntered then either creates and encrypts a key pair and sends a registration step, or
 * signs a server-supplied passcode challenge and sends a verification request. changePasscode
 * sends a change request instead. Results reach three flow listeners built over this instance,
 * which read its private state through the static accessors at the bottom. The new-passcode path
 * holds the first entry weakly, compares the re-entry with it and blanks the arrays afterwards.
 */
package com.galdalor.android.identity.fido.passcode;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBShowableAuthenticator;
import com.galdalor.android.identity.ChangePasscodeRequest;
import com.galdalor.android.identity.EncryptedKeyFlowListener;
import com.galdalor.android.identity.IdentityFlowHandler;
import com.galdalor.android.identity.KeyEncryptionException;
import com.galdalor.android.identity.KeyMaterial;
import com.galdalor.android.identity.NewPasscodeListener;
import com.galdalor.android.identity.PasscodeChangeResponseHandler;
import com.galdalor.android.identity.PasscodeFlowListener2;
import com.galdalor.android.identity.PasscodeKeyHandler;
import com.galdalor.android.identity.StorageKeys2;
import com.galdalor.android.identity.VerificationRequest;
import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorListener;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorType;
import com.galdalor.android.identity.fido.BBIdentityAuthenticationReason;
import com.galdalor.android.identity.fido.FidoAuthenticatorAAID;
import com.galdalor.android.identity.fido.assertions.AuthenticatorAssertionBuilder;
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext;
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext;
import com.galdalor.android.identity.fido.policy.UserVerification;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.crypto.BBPKIUtils;
import com.galdalor.android.utils.net.response.Response;

import java.lang.ref.WeakReference;
import java.security.Signature;
import java.util.Arrays;
import kotlin.text.Charsets;

/**
 * The FIDO® PASSCODE Authenticator.
 *
 * @param <T>  BBPasscodeView
 */
@DoNotObfuscate
public class BBPasscodeAuthenticator<T extends BBPasscodeAuthenticatorView> extends BBFidoAuthenticator<T> implements
        BBPasscodeAuthenticatorContract, BBShowableAuthenticator {

    /**
     * Key into the delegate's auth request extra fields that holds the server challenge signed in
     * verifyPasscodeChallenge; if the value is missing or empty, authentication ends with code
     * 1002.
     */
    private static final String PASSCODE_CHALLENGE_KEY = "passcodeChallenge";

    /* Passcode only - start*/
    private final PasscodeChangeResponseHandler passcodeAuthenticatorExtras = new PasscodeChangeResponseHandler();
    
    /**
     * Read only when the delegate mode is OTHER: FORGOT_PASSCODE shows the new-passcode prompt,
     * while null or any other value shows the change prompt.
     */
    @Nullable
    private BBPasscodeAuthenticatorMode authenticatorMode;

    /**
     * Holds the last passcode given to passcodeEntered, because the registration step and the
     * verification request are built later from this field.
     */
    private String passcode;

    /**
     * Holds the first entry of a new passcode weakly so the re-entry can be compared with it; if
     * the array has been collected, get() yields null and the comparison counts as a mismatch.
     */
    @Nullable
    private WeakReference<char[]> newPasscodeWeakReference = null;

    /**
     * Shared with the flow listeners through the static getter and setter; it is reset to null at
     * the start of each first registration attempt.
     */
    @Nullable
    private AssertionBuilderData assertionBuilderData = null;

    /**
     * Set during the first registration attempt and reused unchanged by passcodeRetry, which skips
     * key generation and sends this same value again.
     */
    private byte[] encryptedPrivateKey;

    /**
     * Each of the three listeners is built once per instance around it; registration, verification
     * and passcode-change results arrive through them.
     */
    private BBIdentityFlowHandlerListener registrationFlowListener = new PasscodeFlowListener(this);
    private BBIdentityFlowHandlerListener verificationFlowListener = new EncryptedKeyFlowListener(this);
    private BBIdentityFlowHandlerListener changePasscodeFlowListener = new PasscodeFlowListener2(this);

    /**
     * Passcode Authenticator constructor that initializes the class and the view.
     *
     * @param viewClass The View Class that extends the {@link BBPasscodeAuthenticatorView}
     */
    public BBPasscodeAuthenticator(@NonNull Class<? extends NativeView> viewClass) {
        super(viewClass);
        // Set after the superclass constructor, so every instance of this class reports passcode
        // as its user verification method.
        this.userVerification = UserVerification.USER_VERIFY_PASSCODE;
    }

    @Override
    @NonNull
    public String getAAID() {
        return FidoAuthenticatorAAID.PASSCODE.getAaid();
    }

    @NonNull
    @Override
    public BBFidoAuthenticatorType getAuthenticatorType() {
        return BBFidoAuthenticatorType.PASSCODE;
    }

    @Override
    @NonNull
    public BBPKIUtils getPKIUtils() {
        return BBPKIUtils.getUnsealedInstance();
    }

    @Override
    public void start(@NonNull Renderable displayData, @NonNull ViewGroup target) {
        // The base start runs before the view is initialized; the prompt shown afterwards depends
        // on the delegate's mode.
        super.start(displayData, target);
        view = initializeView(context, displayData, target, this);
        switch (getDelegate().getAuthenticatorMode()) {
            case REGISTRATION:
                // For registration, only the delegate's fallback authenticator is passed to the
                // view.
                BBIdentityRegistrationContext registrationContext = new BBIdentityRegistrationContext();
                registrationContext.setFallbackAuthenticator(getDelegate().getFallbackAuthenticator());
                view.promptForPasscodeRegistration(registrationContext);
                break;
            case AUTHENTICATION:
                BBIdentityAuthenticationContext authenticationContext = new BBIdentityAuthenticationContext();
                authenticationContext.setAuthenticationReason(BBIdentityAuthenticationReason.getInstance().getAuthenticationReason());
                // A pending delegate error ends authentication before any prompt: the view is
                // initialized but never asked to prompt, and the error's code and message are
                // reported instead.
                Response errorResponse = getDelegate().errorResponse();
                if (errorResponse != null) {
                    failWithError(errorResponse.getResponseCode(), errorResponse.getErrorMessage());
                    return;
                }
                // Transaction text is optional; when it is null the setter is simply not called.
                String transactionText = getDelegate().transactionText();
                if (transactionText != null) {
                    authenticationContext.setTransactionText(transactionText);
                }
                authenticationContext.setFallbackAuthenticator(getDelegate().getFallbackAuthenticator());
                view.promptForPasscodeAuthentication(authenticationContext);
                break;
            case OTHER:
                // OTHER covers both passcode change and forgotten passcode; which of the two
                // prompts appears depends on setAuthenticatorMode.
                promptForPasscodeMode();
                break;
        }
    }

    private void promptForPasscodeMode() {
        // For example, after setAuthenticatorMode(FORGOT_PASSCODE) the user is asked for a new
        // passcode, while with the mode left null the change prompt is shown.
        boolean isForgotPassCodeMode = this.authenticatorMode != null && this.authenticatorMode == BBPasscodeAuthenticatorMode.FORGOT_PASSCODE;
        if (isForgotPassCodeMode) {
            view.promptForNewPasscode();
        } else {
            view.promptForPasscodeChange();
        }
    }

    /**
     * Set the Passcode Authenticator mode which determines what view will be displayed in {@link #promptForPasscodeMode()}
     *
     * @param passcodeMode {@link BBPasscodeAuthenticatorMode}
     */
    public void setAuthenticatorMode(@Nullable BBPasscodeAuthenticatorMode passcodeMode) {
        // Takes effect on the next start in OTHER mode; nothing else in this class reads the mode.
        authenticatorMode = passcodeMode;
    }

    @Override
    public int getRegCounter() {
        // Neither counter is a stored count: registration returns getAaidHashCode and signing
        // returns getAaidHashCodeAlt from passcodeAuthenticatorExtras.
        return passcodeAuthenticatorExtras.getAaidHashCode();
    }

    @Override
    public int getSignCounter() {
        return passcodeAuthenticatorExtras.getAaidHashCodeAlt();
    }

    @Override
    public short getAuthenticatorVersion() {
        return 1;
    }

    @Override
    public void passcodeEntered(@NonNull String passcode) {
        // The passcode is stored before dispatch because createKeyAndRegister and
        // verifyPasscodeChallenge read it from the field; in OTHER mode it is stored and nothing
        // else happens.
        this.passcode = passcode;
        switch (getDelegate().getAuthenticatorMode()) {
            case REGISTRATION:
                // A fresh registration: isRetry false regenerates the keys, and allowRetry false
                // is passed on to the step.
                this.createKeyAndRegister(false, false);
                break;
            case AUTHENTICATION:
                this.verifyPasscodeChallenge();
                break;
            case OTHER:
                break;
        }
    }

    @Override
    public void passcodeRetry(boolean allowRetry) {
        // A retry keeps the key pair and encrypted private key from the earlier attempt and only
        // resends the step, passing allowRetry through.
        this.createKeyAndRegister(true, allowRetry);
    }

    /**
     * Works in two parts. On a first attempt it clears earlier key data, makes a key pair,
     * encrypts the private key and stores the public key. On every attempt it then builds and
     * starts an IdentityFlowHandler step, whose result goes to registrationFlowListener.
     */
    private void createKeyAndRegister(boolean isRetry, boolean allowRetry) {
        KeyMaterial keyMaterial = null;
        if (!isRetry) {
            // Start the process of flow
            assertionBuilderData = null;
            // Stored keys for this AAID and any assertion data are dropped so the new key pair
            // does not sit beside an older one.
            StorageKeys2.clearKeys(getAAID(), false);
        }

        PasscodeKeyHandler keyHandler = new PasscodeKeyHandler(getPKIUtils(), getStorageComponent3().getEncryptorDecryptor());

        if (!isRetry) {
            try {
                // Generate keys.
                keyMaterial = keyHandler.generateKeyPair(getKeyAlias());
                // A failed generation reports code 3000; the finally block still clears the
                // handler's private key even though keyMaterial is null.
                if (keyMaterial == null) {
                    failWithError(3000, "Cannot generate key pair");
                    return;
                }

                // Encrypt private key with the passcode
                try {
                    // The private key is encrypted with the name loadPasscode derives from the key
                    // alias, and the result stays in the field for this step and later retries.
                    this.encryptedPrivateKey = keyHandler.encryptPrivateKey(loadPasscode(), keyMaterial);
                } catch (KeyEncryptionException e) {
                    // On this failure the public key is not saved and no step is started.
                    failWithError(3000, "Cannot encrypt key");
                    return;
                }
                // The public key is saved under the alias plus ".pub"; for example, alias "k1"
                // gives "k1.pub".
                getStorageComponent3().setItem(publicKeyName(), keyMaterial.getPublicKey());
            } finally {
                // Runs on success and on every early return, so the key material and the handler's
                // private key are wiped whichever way the block exits.
                if (keyMaterial != null) {
                    keyMaterial.wipe();
                }
                keyHandler.clearPrivateKey();
            }
        }
        // The step fields are filled as follows: username as message, passcode as title, encrypted
        // private key as subtitle, device id as hint and the delegate's registration token as
        // footer.
        IdentityFlowHandler.StepParams stepParams = new IdentityFlowHandler.StepParams();
        stepParams.setMessage(getDelegate().getUsername());
        stepParams.setTitle(passcode);
        // The encrypted bytes are decoded as UTF-8 to build the String that is sent.
        stepParams.setSubtitle(new String(this.encryptedPrivateKey, Charsets.UTF_8));
        stepParams.setHint(getDeviceAuthenticator().getDeviceId());
        stepParams.setFooter(getDelegate().registrationToken());

        IdentityFlowHandler identityFlowHandler = new IdentityFlowHandler(context);
        // The listener is set before startStep so the step's result reaches PasscodeFlowListener.
        identityFlowHandler.setListener(registrationFlowListener);
        identityFlowHandler.startStep(stepParams, allowRetry);
    }

    /**
     * Authentication path: signs the server's passcode challenge with the device authenticator,
     * then sends the signature with the passcode, username, device id and final challenge in a
     * VerificationRequest, whose result goes to EncryptedKeyFlowListener.
     */
    private void verifyPasscodeChallenge() {
        String passcodeChallenge = getDelegate().getAuthRequestExtraFields().get(PASSCODE_CHALLENGE_KEY);
        // Both null and "" end the flow with code 1002 before any signing happens.
        if (passcodeChallenge == null || passcodeChallenge.isEmpty()) {
            failWithError(1002, "passcodeChallenge is missing or empty");
            return;
        }

        // If the device authenticator returns no signature, the flow ends with code 1002 and no
        // request is sent.
        String signature = getDeviceAuthenticator().signChallenge(passcodeChallenge, false);
        if (signature == null) {
            failWithError(1002, "error signing passcodeChallenge");
            return;
        }

        VerificationRequest.Builder builder = new VerificationRequest.Builder();
        builder.setDeviceId(getDeviceAuthenticator().getDeviceId());
        builder.setUsername(getDelegate().getUsername());

        builder.setChallenge(getDelegate().getFinalChallengeParams().getChallenge());
        builder.setPasscode(passcode);
        builder.setPasscodeChallenge(passcodeChallenge);
        builder.setSignature(signature);
        // validate() runs over the fields set so far; the key ref is added only after it.
        builder.validate();

        // Uses the key ref that StorageKeys2 currently holds for this AAID.
        builder.setKeyRef(StorageKeys2.getCurrentKeyRef(getAAID()));
        VerificationRequest verificationRequest = new VerificationRequest(context);
        verificationRequest.setListener(verificationFlowListener);
        verificationRequest.execute(builder);
    }

    @Override
    public void newPasscodeEntered(@NonNull char[] passcodeChars) {
        // Only a NewPasscodeListener can accept a new passcode; any other listener makes the flow
        // fail with code 3000, and the entered characters are blanked at once.
        if (!(getListener() instanceof NewPasscodeListener)) {
            failWithError(3000, "The flow doesn't support sending a new passcode.");
            clearPasscodeChars(passcodeChars);
        } else {
            // The same array is kept weakly and handed to the listener, so blanking it later also
            // changes what the listener holds.
            newPasscodeWeakReference = new WeakReference<>(passcodeChars);
            ((NewPasscodeListener) getListener()).onNewPasscodeEntered(passcodeChars);
        }
    }

    @Override
    public void newPasscodeReEntered(@NonNull char[] passcodeChars) {
        // With an unsupported listener, both the re-entered array and the stored first entry are
        // blanked.
        if (!(getListener() instanceof NewPasscodeListener)) {
            failWithError(3000, "The flow doesn't support sending a new passcode.");
            clearPasscodeChars(passcodeChars);
            clearNewPasscode();
        } else {
            verifyReEnteredPasscode(passcodeChars);
        }
    }

    /**
     * Compares the re-entry with the first entry by content. On a match, both arrays are blanked
     * before the listener hears of it, and then the view is told the authenticator completed. On a
     * mismatch, only the re-entry is blanked and the view gets error 7002, while the first entry
     * stays for another re-entry.
     */
    private void verifyReEnteredPasscode(@NonNull char[] passcodeChars) {
        if (newPasscodeWeakReference != null && Arrays.equals(newPasscodeWeakReference.get(), passcodeChars)) {
            clearPasscodeChars(passcodeChars);
            clearNewPasscode();
            ((NewPasscodeListener) getListener()).onNewPasscodeVerified();
            view.onAuthenticatorCompleted();
        } else {
            clearPasscodeChars(passcodeChars);
            onPasscodeError(new Response(7002, "The re-entered passcode does not match with the first passcode."));
        }
    }

    public void onPasscodeError(@NonNull Response errorResponse) {
        // Code 7003 also blanks the stored first entry; any other code leaves it as it was, so
        // after a 7002 mismatch the user can try the re-entry again.
        if (errorResponse.getResponseCode() == 7003) {
            clearNewPasscode();
        }
        view.onAuthenticatorFailed(errorResponse);
    }

    @Override
    public void cancel() {
        // Reports code 3001 first and then finishes the authenticator.
        failWithError(3001, "User cancelled passcode prompt");
        finish();
    }

    @Override
    public void abortFlow() {
        abort();
    }

    @Override
    public void abortFlowWithError(@NonNull Response errorResponse) {
        // Unlike cancel, this requires a listener and throws IllegalStateException without one;
        // the listener is cast to BBFidoAuthenticatorListener, so a listener of another type
        // raises ClassCastException.
        if (getListener() == null)
            throw new IllegalStateException("A listener for the authenticator was not set");
        // The caller's error becomes the cause of a 3006 response, so the listener receives both.
        Response abortResponse = new Response(3006, "User aborted authenticator with error");
        abortResponse.setCause(errorResponse);
        ((BBFidoAuthenticatorListener) getListener()).onAuthenticatorFailed(getAAID(), abortResponse);
        finish();
    }

    /**
     * Builds a change request carrying a device-authenticator signature over the old passcode and
     * sends it; the result goes to PasscodeFlowListener2.
     */
    @Override
    public void changePasscode(@NonNull String oldPasscode, @NonNull String newPasscode) {

        ChangePasscodeRequest.Builder builder = new ChangePasscodeRequest.Builder();
        builder.setOldPasscode(oldPasscode);
        builder.setNewPasscode(newPasscode);
        builder.setDeviceId(getDeviceAuthenticator().getDeviceId());
        builder.setSignature(getDeviceAuthenticator().signChallenge(oldPasscode, false));
        // The username is added only after validate() has run.
        builder.validate();
        builder.setUsername(getDelegate().getUsername());

        ChangePasscodeRequest changePasscodeRequest = new ChangePasscodeRequest(context);
        changePasscodeRequest.setListener(changePasscodeFlowListener);
        changePasscodeRequest.execute(builder);
    }

    private String publicKeyName() {
        return getKeyAlias() + ".pub";
    }

    private void clearNewPasscode() {
        // Blanks the first entry if it is still reachable; the weak reference itself is left in
        // place.
        if (newPasscodeWeakReference != null) {
            clearPasscodeChars(newPasscodeWeakReference.get());
        }
    }

    private void clearPasscodeChars(@Nullable char[] passcodeChars) {
        if (passcodeChars != null) {
            // Overwrites every character with a space, so {'1','2','3'} becomes three spaces and
            // the length is kept.
            Arrays.fill(passcodeChars, 0, passcodeChars.length, ' ');
        }
    }

    public final void promptReEnterNewPasscode() {
        // Final, so subclasses cannot change it; it only forwards to the view's re-entry prompt.
        view.promptForReEnterNewPasscode();
    }

    private EncryptedStorageComponent getStorageComponent3() {
        // Looks up the registered EncryptedStorage plugin on every call and casts its component;
        // the cast fails if that component is not an EncryptedStorageComponent.
        return (EncryptedStorageComponent) Backbase.getInstance().getRegisteredPlugin(EncryptedStorage.class).getStorageComponent();
    }

    private String loadPasscode() {
        // Derives a name from the key alias through passcodeAuthenticatorExtras;
        // createKeyAndRegister passes this name as the encryption input.
        return this.passcodeAuthenticatorExtras.toPrivateKeyFileName(getKeyAlias());
    }

    /**
     * Static entry points which give the flow listeners (PasscodeFlowListener, PasscodeFlowListener2,
     * EncryptedKeyFlowListener) access to the authenticator's private state, key names and view.
     * Every fail... reports code 3000 to the listener and the view.
     */
    @Nullable
    public static AssertionBuilderData getAssertionBuilderData(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.assertionBuilderData;
    }

    public static void setAssertionBuilderData(BBPasscodeAuthenticator<?> authenticator, @Nullable AssertionBuilderData data) {
        // A listener can store or clear assertion data here; createKeyAndRegister also resets it
        // on every first attempt.
        authenticator.assertionBuilderData = data;
    }

    public static byte[] getEncryptedPrivateKey(BBPasscodeAuthenticator<?> authenticator) {
        // Returns the field's array itself, so changes made to it are seen by later retry steps.
        return authenticator.encryptedPrivateKey;
    }

    public static void setEncryptedPrivateKey(BBPasscodeAuthenticator<?> authenticator, byte[] encryptedPrivateKey) {
        // Replacing the array here changes what the next passcodeRetry sends as the subtitle.
        authenticator.encryptedPrivateKey = encryptedPrivateKey;
    }

    public static EncryptedStorageComponent getStorageComponentOf(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.getStorageComponent3();
    }

    /**
     * The name the encrypted private key is kept under, which is also the decryption alias.
     */
    public static String loadPasscodeOf(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.loadPasscode();
    }

    public static String getPublicKeyNameOf(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.publicKeyName();
    }

    @Nullable
    public static AuthenticatorAssertionBuilder buildAssertion(BBPasscodeAuthenticator<?> authenticator, Signature signature, byte[] publicKey) {
        // buildAssertion and buildAssertionFor behave identically, each forwarding its arguments
        // to getAssertionBuilder.
        return authenticator.getAssertionBuilder(signature, publicKey);
    }

    @Nullable
    public static AuthenticatorAssertionBuilder buildAssertionFor(BBPasscodeAuthenticator<?> authenticator, Signature signature, byte[] publicKey) {
        return authenticator.getAssertionBuilder(signature, publicKey);
    }

    // The registration key pair is looked up, signed with and cleaned up under the key alias.

    public static String keyAliasForLookup(BBPasscodeAuthenticator<?> authenticator) {
        // The six keyAlias methods each return getKeyAlias() unchanged; only their names differ.
        return authenticator.getKeyAlias();
    }

    public static String keyAliasForSigning(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.getKeyAlias();
    }

    public static String keyAliasForRegistration(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.getKeyAlias();
    }

    public static String keyAliasForErrorLookup(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.getKeyAlias();
    }

    public static String keyAliasForErrorSigning(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.getKeyAlias();
    }

    public static String keyAliasForErrorCleanup(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.getKeyAlias();
    }

    public static BBPasscodeAuthenticatorView getViewOf(BBPasscodeAuthenticator<?> authenticator) {
        // The six view getters each return the same view field, which start reassigns, so a call
        // made before start returns whatever the field held until then.
        return authenticator.view;
    }

    public static BBPasscodeAuthenticatorView getAuthView(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.view;
    }

    public static BBPasscodeAuthenticatorView getNativeView(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.view;
    }

    public static BBPasscodeAuthenticatorView getNativeViewForError(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.view;
    }

    public static BBPasscodeAuthenticatorView getPromptView(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.view;
    }

    public static BBPasscodeAuthenticatorView getDisplayView(BBPasscodeAuthenticator<?> authenticator) {
        return authenticator.view;
    }

    public static void failWithMessage(BBPasscodeAuthenticator<?> authenticator, String message) {
        // Every fail method except this one passes a fixed message; this one passes the caller's
        // text.
        authenticator.failWithError(3000, message);
    }

    public static void failKeyDecryption(BBPasscodeAuthenticator<?> authenticator) {
        authenticator.failWithError(3000, "Unable to decrypt the private key");
    }

    public static void failPrivateKeyRetrieval(BBPasscodeAuthenticator<?> authenticator) {
        authenticator.failWithError(3000, "Unable to retrieve privateKey");
    }

    public static void failPrivateKeyDecode(BBPasscodeAuthenticator<?> authenticator) {
        authenticator.failWithError(3000, "Unable to decode privateKey");
    }

    public static void failPublicKeyRetrieval(BBPasscodeAuthenticator<?> authenticator) {
        authenticator.failWithError(3000, "Unable to retrieve publicKey");
    }

    public static void failPublicKeyDecode(BBPasscodeAuthenticator<?> authenticator) {
        authenticator.failWithError(3000, "Unable to decode publicKey");
    }

    public static void failSignatureGeneration(BBPasscodeAuthenticator<?> authenticator) {
        authenticator.failWithError(3000, "Unable to create signature object");
    }

    public static void failAssertionGeneration(BBPasscodeAuthenticator<?> authenticator) {
        authenticator.failWithError(3000, "Unable to generate assertion");
    }

    /**
     * Holds the signature and data used to build an authenticator assertion.
     */
    public static final class AssertionBuilderData {
        /**
         * Both fields are read only through the static getters, which take the holder as an
         * argument.
         */
        private Signature signature;
        private byte[] data;

        public AssertionBuilderData(Signature signature, byte[] data) {
            this.signature = signature;
            this.data = data;
        }

        public static Signature getSignature(AssertionBuilderData data) {
            return data.signature;
        }

        public static byte[] getData(AssertionBuilderData data) {
            return data.data;
        }

        public final void clear() {
            if (signature != null) {
                signature = null;
                // After the signature reference is dropped, a garbage collection is requested,
                // which the runtime treats only as a hint.
                Runtime.getRuntime().gc();
            }
            byte[] data = this.data;
            if (data != null) {
                // The data array is zeroed in place, so any other holder of the same array also
                // sees zeros.
                Arrays.fill(data, (byte) 0);
            }
        }
    }
}
