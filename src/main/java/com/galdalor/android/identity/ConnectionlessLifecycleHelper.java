/*
 * Ties an ApiClient's connections to an activity's lifecycle through a LifecycleFragment callback
 * registered under the tag "ConnectionlessLifecycleHelper". attachToActivity reuses the helper
 * already on the fragment or creates one, records the ApiKey and registers the helper with the
 * client. Hooks i and k re-register the helper while it holds keys, and l unregisters it. n
 * forwards to handleConnectionFailure and o to resumeConnections.
 */
package com.galdalor.android.identity;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.collection.ArraySet;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.util.VisibleForTesting;

public final class ConnectionlessLifecycleHelper extends com.google.android.gms.common.api.internal.p {

    /**
     * Holds the keys attached through this helper. A non-empty set is what makes i and k
     * re-register with the client, and ArraySet ignores duplicate keys.
     */
    private final ArraySet<ApiKey> apiKeys = new ArraySet<>();

    private final ApiClient apiClient;

    @VisibleForTesting
    public ConnectionlessLifecycleHelper(
            LifecycleFragment lifecycleFragment, ApiClient googleApi, GoogleApiAvailability googleApiAvailability) {
        super(lifecycleFragment, googleApiAvailability);
        this.apiClient = googleApi;
        // Registering under a fixed tag lets later attachToActivity calls on the same activity
        // find and reuse this instance through getCallbackOrNull.
        this.mLifecycleFragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @MainThread
    public static void attachToActivity(
            Activity activity, ApiClient apiClient, ApiKey apiKey) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        ConnectionlessLifecycleHelper helper = fragment.getCallbackOrNull("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        if (helper == null) {
            helper = new ConnectionlessLifecycleHelper(
                    fragment, apiClient, GoogleApiAvailability.getInstance());
        }
        // The key is checked only after the helper exists, so a null key still leaves a helper
        // registered on the fragment.
        Preconditions.checkNotNull(apiKey, "ApiKey cannot be null");
        helper.apiKeys.add(apiKey);
        // Registration with the client runs on every attach, whether or not the helper was just
        // created.
        apiClient.addLifecycleHelper(helper);
    }

    private final void updateClientRegistration() {
        if (!this.apiKeys.isEmpty()) {
            this.apiClient.addLifecycleHelper(this);
        }
    }

    @Override
    public final void i() {
        super.i();
        updateClientRegistration();
    }

    @Override
    public final void k() {
        super.k();
        updateClientRegistration();
    }

    @Override
    public final void l() {
        super.l();
        // The helper is removed from the client whether or not it holds any keys.
        this.apiClient.removeLifecycleHelper(this);
    }

    @Override
    public final void n(ConnectionErrorCode connectionErrorCode, int i) {
        this.apiClient.handleConnectionFailure(connectionErrorCode, i);
    }

    @Override
    public final void o() {
        this.apiClient.resumeConnections();
    }

    public final ArraySet<ApiKey> getApiKeys() {
        return this.apiKeys;
    }
}
