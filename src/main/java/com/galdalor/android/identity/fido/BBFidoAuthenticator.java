package com.galdalor.android.identity.fido;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticator;
import com.galdalor.android.identity.BBAuthenticatorView;
import com.galdalor.android.identity.DefaultKeyAliasGenerator;
import com.galdalor.android.identity.EncodingUtils;
import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.identity.StorageKeys2;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.identity.fido.assertions.AuthenticatorAssertionBuilder;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.identity.fido.policy.UserVerification;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.plugins.storage.StorageComponent;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.net.response.Response;

import java.security.Signature;

/**
 * Abstract class to extend when creating your custom FIDO authenticators.
 *
 * @param <T> The UI component for user interactions
 */
@DoNotObfuscate
public abstract class BBFidoAuthenticator<T extends BBAuthenticatorView> extends
    BBAuthenticator<T, BBFidoAuthenticatorDelegate, BBFidoAuthenticatorListener> {

    /**
     * Every registration flag key starts with this prefix plus the AAID, and reset() clears keys
     * by this prefix. Both flag formats below must keep extending it. For AAID "A" the prefix is
     * "com.galdalor.fido.authenticator.A".
     */
    private static final String REGISTERED_FLAG_PREFIX = "com.galdalor.fido.authenticator.%s";
    /**
     * For AAID "A" and username "bob" the key is "com.galdalor.fido.authenticator.A.bob".
     */
    private static final String REGISTERED_FOR_USERNAME_FLAG_FORMAT = REGISTERED_FLAG_PREFIX + ".%s";
    /**
     * Adds the appID after the username. For AAID "A", user "bob" and app "app1" the key is
     * "com.galdalor.fido.authenticator.A.bob.app1".
     */
    private static final String REGISTERED_FOR_USERNAME_AND_APPID_FLAG_FORMAT =
        REGISTERED_FLAG_PREFIX + ".%s.%s";

    @Nullable
    protected UserVerification userVerification;
    /**
     * Replacing the generator changes the alias that getKeyAlias() returns. Public key lookups and
     * assertions then use that new alias, not one used for keys created earlier.
     */
    @NonNull
    private BBAuthenticatorKeyAliasGenerator keyAliasGenerator = new DefaultKeyAliasGenerator();
    /**
     * Null until setDeviceAuthenticator() is called. getDeviceAuthenticator() throws until then.
     */
    @Nullable
    private BBDeviceAuthenticator deviceAuthenticator;

    /**
     * Constructor of the super class using the {@link BBAuthenticatorView} type as parameter.
     *
     * @param authenticatorViewClass The UI component type
     */
    public BBFidoAuthenticator(@Nullable Class<? extends NativeView> authenticatorViewClass) {
        super(authenticatorViewClass);
    }

    @NonNull
    public abstract String getAAID();

    @NonNull
    public BBFidoAuthenticatorType getAuthenticatorType() {
        return BBFidoAuthenticatorType.CUSTOM;
    }

    public abstract short getAuthenticatorVersion();

    public abstract int getRegCounter();

    public abstract int getSignCounter();

    /**
     * Replaces the default FIDO key alias generation.
     *
     * @param keyAliasGenerator a {@link BBAuthenticatorKeyAliasGenerator}.
     */
    public void overrideKeyAliasGenerator(@NonNull BBAuthenticatorKeyAliasGenerator keyAliasGenerator) {
        this.keyAliasGenerator = keyAliasGenerator;
    }

    /**
     * Returns the {@link BBDeviceAuthenticator} requested to launch this authenticator.
     *
     * @return The {@link BBDeviceAuthenticator}
     */
    @NonNull
    public BBDeviceAuthenticator getDeviceAuthenticator() {
        if (deviceAuthenticator != null) {
            return deviceAuthenticator;
        }
        throw new IllegalStateException(
            "Device authenticator not found. Use setDeviceAuthenticator().");
    }

    /**
     * Called to set the deviceAuthenticator for which the authenticator is launched.
     *
     * @param deviceAuthenticator A {@link BBDeviceAuthenticator}
     */
    public final void setDeviceAuthenticator(@NonNull BBDeviceAuthenticator deviceAuthenticator) {
        this.deviceAuthenticator = deviceAuthenticator;
    }

    /**
     * Returns the key alias of the fido type authenticator.
     *
     * @return The KeyAlias
     */
    @Nullable
    public String getKeyAlias() {
        // The alias comes from the delegate's app ID and username plus this AAID. Without a
        // delegate this throws instead of returning null. A null result can still come from the
        // generator.
        if (getDelegate() != null) {
            return keyAliasGenerator
                .generate(getDelegate().getAppId(), getDelegate().getUsername(), getAAID());
        } else {
            throw new IllegalStateException("A delegate for the authenticator was not set");
        }
    }

    /**
     * Called when user is aborting the module.
     */
    public void abort() {
        // Reports code 3005 to the listener and then finishes. Unlike failWithError, this does not
        // notify the view.
        if (getListener() != null) {
            String errMessage = "User aborted authenticator";
            int errCode = 3005;
            Response failure = new Response(errCode, errMessage);
            getListener().onAuthenticatorFailed(getAAID(), failure);
            finish();
        } else {
            throw new IllegalStateException("A listener for the authenticator was not set");
        }
    }

    /**
     * @param errorCode    The error to be passed on
     * @param errorMessage A description of the error
     */
    public void failWithError(int errorCode, @NonNull String errorMessage) {
        if (getListener() != null) {
            Response failure = new Response(errorCode, errorMessage);
            // The listener is told before the view. The view is cast to T without a check.
            getListener().onAuthenticatorFailed(getAAID(), failure);
            ((T) view).onAuthenticatorFailed(failure);
        } else {
            throw new IllegalStateException("A listener for the authenticator was not set");
        }
    }

    /**
     * Default method that build the signed assertion using an {@link AuthenticatorAssertionBuilder}.
     *
     * @param signature The calculated signature of the transaction to build the assertion
     * @return The {@link AuthenticatorSignAssertion}
     */
    @Nullable
    public AuthenticatorSignAssertion generateAuthenticationAssertion(
        @NonNull Signature signature) {
        // If the builder is null or its build fails, failWithError has already notified the
        // listener and view with code 3000. A null return from those paths is already reported.
        try {
            AuthenticatorAssertionBuilder builder = getAssertionBuilder(signature);
            return builder != null ? builder.buildAuthenticationAssertion() : null;
        } catch (AuthenticatorAssertionBuilder.AssertionBuildException e) {
            failWithError(3000, e.getMessage());
        }
        return null;
    }

    /**
     * Default method that build the signed assertion using an {@link AuthenticatorAssertionBuilder}.
     *
     * @param signature The calculated signature of the public key to build the assertion
     * @return The {@link AuthenticatorSignAssertion}
     */
    @Nullable
    public AuthenticatorSignAssertion generateRegistrationAssertion(@NonNull Signature signature) {
        // Failures are reported the same way as for authentication: code 3000 via failWithError,
        // then null.
        try {
            AuthenticatorAssertionBuilder builder = getAssertionBuilder(signature);
            return builder != null ? builder.buildRegistrationAssertion() : null;
        } catch (AuthenticatorAssertionBuilder.AssertionBuildException e) {
            failWithError(3000, e.getMessage());
        }
        return null;
    }

    /**
     * Default method that retrieve the public key and returns {@link AuthenticatorAssertionBuilder}.
     *
     * @param signature The calculated signature
     * @return The {@link AuthenticatorAssertionBuilder}
     */
    @Nullable
    public AuthenticatorAssertionBuilder getAssertionBuilder(@NonNull Signature signature) {
        // getKeyAlias() throws if no delegate is set. A missing public key is reported as 3000 and
        // yields null.
        byte[] publicKey = getPKIUtils().getPublicKey(getKeyAlias());
        if (publicKey != null) {
            return getAssertionBuilder(signature, publicKey);
        } else {
            failWithError(3000, "Unable to retrieve publicKey");
            return null;
        }
    }

    /**
     * Default method that build the {@link AuthenticatorAssertionBuilder}.
     *
     * @param signature The calculated signature
     * @return The {@link AuthenticatorAssertionBuilder}
     */
    @Nullable
    public AuthenticatorAssertionBuilder getAssertionBuilder(@NonNull Signature signature,
        @NonNull byte[] publicKey) {
        // The hash covers the UTF-8 base64url text of the JSON, not the raw JSON bytes. The steps
        // are JSON, then base64url string, then SHA-256 of that string, which gives 32 bytes.
        JsonMapper jsonConverter = new JsonMapper();
        String finalChallengeParamsHashedBase64 = EncodingUtils
            .encodeUtf8UrlSafe(jsonConverter.toJson(getDelegate().getFinalChallengeParams()));
        if (finalChallengeParamsHashedBase64 == null) {
            failWithError(3000, "Could not encode FinalChallengeParams");
            return null;
        }
        byte[] finalChallengeParamsHash = EncodingUtils.sha256(finalChallengeParamsHashedBase64);
        if (finalChallengeParamsHash == null) {
            failWithError(3000, "Unable to obtain hash of finalChallengeParams");
            return null;
        }
        // The counters, version and key alias are read from the subclass each time a builder is
        // made. They reflect its state at this moment.
        AuthenticatorAssertionBuilder builder = new AuthenticatorAssertionBuilder()
            .withAAID(getAAID())
            .withAuthenticatorVersion(getAuthenticatorVersion())
            .withFinalChallengeParamsHash(finalChallengeParamsHash)
            .withKeyAlias(getKeyAlias())
            .withSignCounter(getSignCounter())
            .withRegistrationCounter(getRegCounter())
            .withPublicKey(publicKey)
            .withSignature(signature);
        // When the delegate gives no transaction text, the content hash is an empty array rather
        // than a hash of an empty string.
        String transactionText = getDelegate().transactionText();
        return builder.withTransactionContentHash(
            transactionText != null ?
                EncodingUtils.sha256(transactionText) :
                new byte[0]);
    }

    @Override
    public void load(@NonNull Context context, @NonNull Renderable payload,
        @NonNull ViewGroup viewGroup) {
        // The context is stored before start(...) runs, so it is already set during start.
        this.context = context;
        start(payload, viewGroup);
    }

    /**
     * Verify if user is registered for username.
     *
     * @param username The username
     * @return true if registered, otherwise false
     */
    public boolean isRegisteredForUsername(@NonNull String username) {
        String preferencesKey = String
            .format(REGISTERED_FOR_USERNAME_FLAG_FORMAT, getAAID(), username);
        // Only the key's presence counts. The stored value is never compared.
        return getStorageComponent().getItem(preferencesKey) != null;
    }

    /**
     * Verify if app is registered for username and appID.
     *
     * @param username The username
     * @param appID    The application id
     * @return true if registered, otherwise false
     */
    public boolean isRegisteredForUsernameAndAppId(@NonNull String username,
        @NonNull String appID) {
        String preferencesKey = String
            .format(REGISTERED_FOR_USERNAME_AND_APPID_FLAG_FORMAT, getAAID(), username, appID);
        return getStorageComponent().getItem(preferencesKey) != null;
    }

    /**
     * Set a flag to indicate user registration for username.
     *
     * @param username The username
     */
    public void registerForUsername(@NonNull String username) {
        String preferencesKey = String
            .format(REGISTERED_FOR_USERNAME_FLAG_FORMAT, getAAID(), username);
        // The value is arbitrary. isRegisteredForUsername checks only that the key exists.
        getStorageComponent().setItem(preferencesKey, "registered");
    }

    /**
     * Set a flag to indicate user registration for username and appID.
     *
     * @param username The username
     * @param appID    The application id
     */
    public void registerForUsernameAndAppId(@NonNull String username, @NonNull String appID) {
        String preferencesKey = String
            .format(REGISTERED_FOR_USERNAME_AND_APPID_FLAG_FORMAT, getAAID(), username, appID);
        getStorageComponent().setItem(preferencesKey, "registered");
    }

    /**
     * Called to reset the authenticator to factory new state.
     */
    @CallSuper
    public void reset() {
        // Clears the stored keys for this AAID first, then every registration flag under the AAID
        // prefix. Subclasses overriding reset() must call super so both steps still happen.
        StorageKeys2.clearKeys(getAAID(), true);
        String preferencesKeyPrefix = String.format(REGISTERED_FLAG_PREFIX, getAAID());
        getStorageComponent().clearAllWithKeyPrefix(preferencesKeyPrefix);
    }

    /**
     * Gets the storage component of the registered encrypted storage plugin.
     */
    private static StorageComponent getStorageComponent() {
        // Registration flags are read and written through the registered EncryptedStorage plugin,
        // fetched on every call.
        return Backbase.getInstance().getRegisteredPlugin(EncryptedStorage.class)
            .getStorageComponent();
    }

    /**
     * Defines modes under which a {@link BBFidoAuthenticator} can be used.
     */
    public enum AuthenticatorMode {
        REGISTRATION, AUTHENTICATION, OTHER;
    }

    /**
     * A generator class for a unique public/private key-pair alias.
     */
    @DoNotObfuscate
    @FunctionalInterface
    public interface BBAuthenticatorKeyAliasGenerator {

        /**
         * Returns the unique public/private key-pair alias for the authenticator.
         *
         * @param appId    App ID
         * @param username User username
         * @param aaid     Authenticator Attestation ID representing the authenticator type
         * @return The {@link String} holding the unique KeyAlias
         */
        @Nullable
        String generate(@NonNull String appId, @NonNull String username, @NonNull String aaid);
    }
}
