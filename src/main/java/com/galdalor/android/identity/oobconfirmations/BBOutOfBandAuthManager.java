/*
 * Starts an out-of-band authentication for one confirmation. It first checks that the identity
 * auth client has its 401/403 error resolvers and that the ID, ACR values and secret are all
 * non-empty. It then keeps the secret in in-memory storage, saves a mapping built from the signing
 * codes, and launches an OAuth login flow scoped to the confirmation. OutOfBandAuthCallback
 * reports the outcome and clears the stored secret, reaching the same storage through
 * getStorageComponent. A failed check reports through onAuthenticationError and returns before
 * anything is stored or started.
 */
package com.galdalor.android.identity.oobconfirmations;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.AuthServiceData;
import com.galdalor.android.identity.IdentityErrorResponses;
import com.galdalor.android.identity.OutOfBandAuthUtils;
import org.apache.commons.lang3.StringUtils;
import com.galdalor.android.identity.UserMappingStorage;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.reauth.appauth.BBAppAuthOAuthService;
import com.galdalor.android.identity.reauth.appauth.PromptType;
import com.galdalor.android.plugins.storage.BBStorage;
import com.galdalor.android.plugins.storage.StorageComponent;
import com.galdalor.android.plugins.storage.memory.InMemoryStorage;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.android.identity.common.BBIdentityErrorCodes;

@DoNotObfuscate
public class BBOutOfBandAuthManager {
    private static final String TAG = BBOutOfBandAuthManager.class.getSimpleName();

    /**
     * The public way into the same in-memory storage component that startAuthenticationFlow writes
     * the secret to, so the callback can remove it.
     */
    public static StorageComponent getStorageComponent() {
        return resolveStorageComponent();
    }

    /**
     * Resolves an instance of {@link StorageComponent} from the
     * {@link BBStorage} plugin.
     *
     * @return a {@link StorageComponent} instance
     */
    private static StorageComponent resolveStorageComponent() {
        return Backbase.getInstance().getRegisteredPlugin(InMemoryStorage.class).getStorageComponent();
    }

    public static void startAuthenticationFlow(
        @NonNull final Context context,
        @NonNull final byte[] txnSigningCodes,
        @NonNull final String confirmationId,
        @NonNull final String acrValues,
        @NonNull final String secret,
        @NonNull final BBOutOfBandAuthenticationListener listener
    ) {
        // The cast assumes the registered auth client is a BBIdentityAuthClient; any other type
        // throws ClassCastException here, before the listener is called.
        final BBIdentityAuthClient authClient = (BBIdentityAuthClient) Backbase.requireInstance().getAuthClient();

        if (!authClient.identityErrorResponseResolversRegistered()) {
            BBLogger.error(TAG, "Internal 401 and 403 ErrorResponseResolvers are not registered");
            listener.onAuthenticationError(confirmationId, IdentityErrorResponses.identityErrorResponse());
            return;
        }

        // The checks run in a fixed order and only the first failure is reported. With an empty ID
        // and an empty secret, for example, only CONFIRMATION_ID_MISSING is sent.
        // StringUtils.isEmpty also treats null as empty, so the listener may receive a null ID.
        if (StringUtils.isEmpty(confirmationId)) {
            listener.onAuthenticationError(confirmationId, new Response(BBIdentityErrorCodes.CONFIRMATION_ID_MISSING, "Confirmation ID missing"));
            return;
        }
        if (StringUtils.isEmpty(acrValues)) {
            listener.onAuthenticationError(confirmationId, new Response(BBIdentityErrorCodes.ACR_VALUES_MISSING, "ACR values missing"));
            return;
        }
        if (StringUtils.isEmpty(secret)) {
            listener.onAuthenticationError(confirmationId, new Response(BBIdentityErrorCodes.SECRET_MISSING, "Secret missing"));
            return;
        }

        // The secret stays in memory storage until the OAuth flow reports back.
        BBStorage storageBBStorage = Backbase.getInstance().getRegisteredPlugin(InMemoryStorage.class);
        storageBBStorage.getStorageComponent().setItem("identity.oob.auth.secret.key", secret);
        // The signing code bytes become a String in the platform default charset before the
        // mapping is saved.
        UserMappingStorage.create().saveUppercaseMapping(new String(txnSigningCodes));
        // For confirmationId "abc" the scope is "confirmation:abc".
        final String scope = String.format("confirmation:%s", confirmationId);
        // Unlike the transaction signing flows, this login passes the signing codes into the
        // service data.
        final AuthServiceData authServiceData = new AuthServiceData(
            PromptType.LOGIN, scope, acrValues, OutOfBandAuthUtils.defaultAuthSetting(), txnSigningCodes, null
        );
        final BBAppAuthOAuthService oAuthService = new BBAppAuthOAuthService(context, authServiceData, null);
        // The outcome goes to OutOfBandAuthCallback, which also removes the stored secret.
        oAuthService.start(new OutOfBandAuthCallback(listener, confirmationId));
    }

    /**
     * The OOB auth listener allows for out of band authorization and authentication.
     */
    @DoNotObfuscate
    public interface BBOutOfBandAuthenticationListener {
        /**
         * Executed when authentication is successful.
         *
         * @param confirmationId - a unique identifier.
         */
        void onAuthenticationSuccess(@NonNull String confirmationId);

        /**
         * Executed when authentication is declined by the user.
         *
         * @param confirmationId - a unique identifier.
         */
        void onAuthenticationDecline(@NonNull String confirmationId);

        /**
         * Executed when authentication fails for any reason.
         *
         * @param confirmationId - a unique identifier.
         * @param response       - response containing the error details.
         */
        void onAuthenticationError(@Nullable String confirmationId, @NonNull Response response);
    }
}
