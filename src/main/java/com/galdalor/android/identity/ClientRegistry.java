/*
 * Holds one auth client and DBSClient instances keyed by their simple class name, and hands them
 * out on request. getAuthClient builds a BBAuthClient on first use unless one was registered.
 * getClient looks up a client by exact name and falls back to any registered subclass; on an exact
 * match it attaches a data provider if the client has none. The register and unregister methods
 * change these stores directly.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.clients.auth.BBAuthClient;
import com.galdalor.android.core.errorhandling.ClientNotRegisteredException;
import com.galdalor.android.core.session.CookieStorage;
import com.galdalor.android.dbs.DBSClient;
import com.galdalor.android.dbs.dataproviders.AssetsFileDBSDataProvider;
import com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider;

import java.net.URISyntaxException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientRegistry implements ClientProvider {
    private AuthClient authClient;
    private Context context;
    private CookieStorage cookieStorage;
    /**
     * Keys are getSimpleName values, so a client whose class shares a simple name with an existing
     * entry replaces that entry.
     */
    private Map<String, DBSClient> clients = new ConcurrentHashMap();
    /**
     * Creates an instance of the {@link ClientRegistry}.
     * @param context       The application {@link Context}.
     * @param cookieStorage A {@link CookieStorage} for storing cookies.
     */
    public ClientRegistry(@NonNull final Context context, @NonNull final CookieStorage cookieStorage) {
        this.context = context;
        this.cookieStorage = cookieStorage;
    }

    @NonNull
    @Override
    public AuthClient getAuthClient() {
        // After unregisterAuthClient the field is null again, so the next call builds a fresh
        // BBAuthClient.
        if (authClient == null) {
            authClient = (AuthClient) new BBAuthClient(context, cookieStorage);
        }
        return authClient;
    }

    @NonNull
    @Override
    public <T extends DBSClient> T getClient(@NonNull final Class<T> classType) throws URISyntaxException {
        String name = classType.getSimpleName();
        if (classType.isInterface()) {
            throw new IllegalArgumentException(name + " is an interface getClient only accept classes");
        }
        T client = (T) clients.get(name);
        if (client == null) {
            // With no exact-name entry, the first entry whose class is classType or a subclass of
            // it is returned; with several matches, which one comes first depends on
            // ConcurrentHashMap iteration order.
            for (Map.Entry<String, DBSClient> entry : this.clients.entrySet()) {
                if (classType.isAssignableFrom(entry.getValue().getClass())) {
                    return (T) entry.getValue();
                }
            }
            throw new ClientNotRegisteredException("DBSClient is not registered for class : " + name);
        } else if (client.getDataProvider() == null && client.getBaseURI() != null) {
            // Runs only when no provider is set and a base URI exists. A file URI gets an
            // AssetsFileDBSDataProvider and any other scheme a NetworkDBSDataProvider, and later
            // calls keep the provider set here.
            if ("file".equals(client.getBaseURI().getScheme())) {
                client.setDataProvider(new AssetsFileDBSDataProvider(context));
            } else {
                client.setDataProvider(new NetworkDBSDataProvider(context));
            }
        }
        return client;
    }

    @Override
    public void registerAuthClient(@NonNull AuthClient authClient) {
        this.authClient = authClient;
    }

    @Override
    public void registerClient(@NonNull DBSClient client) {
        this.clients.put(client.getClass().getSimpleName(), client);
    }

    @Override
    public void unregisterAuthClient() {
        this.authClient = null;
    }

    @Override
    public void unregisterClient(@NonNull Class clientClass) {
        this.clients.remove(clientClass.getSimpleName());
    }

}
