/*
 * Holds one ContextClient for the whole process. It creates the client on the first call and
 * returns the same instance on every later call, whatever Context is passed.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

public final class ClientInstanceProvider {
    private static ClientInstanceProvider instance = new ClientInstanceProvider();

    @Nullable
    private ContextClient client = null;

    @KeepForSdk
    @NonNull
    public static ContextClient getClient(@NonNull Context context) {
        return instance.getOrCreateClient(context);
    }

    @VisibleForTesting
    @NonNull
    public final synchronized ContextClient getOrCreateClient(@NonNull Context context) {
        // Because the method is synchronized and checks for null, concurrent first calls still
        // build only one client. Contexts passed after that are ignored.
        if (this.client == null) {
            // The client is built from the application-wide context, not the caller's own. The
            // given context is used only when getApplicationContext returns null.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            this.client = new ContextClient(context);
        }
        return this.client;
    }
}
