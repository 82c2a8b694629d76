package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.dbs.DBSClient;

import java.net.URISyntaxException;

/**
 * The registry of REST clients and of the auth client that signs their requests.
 */
public interface ClientProvider {

    void registerClient(@NonNull DBSClient client);

    void registerAuthClient(@NonNull AuthClient authClient);

    void unregisterClient(@NonNull Class clientClass);

    void unregisterAuthClient();

    @NonNull
    <T extends DBSClient> T getClient(@NonNull Class<T> clientClass) throws URISyntaxException;

    @NonNull
    AuthClient getAuthClient();
}
