/*
 * Contract for a source of session credentials. It exposes an id, an optional token, and an
 * asynchronous credentials lookup returning Task2. It can also store named values, which may fail
 * with IOException, and accepts a listener that receives error messages.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.IOException;

public interface SessionCredentials {

    interface CredentialsListener {
        @KeepForSdk
        void onError(String message);
    }

    @NonNull
    @KeepForSdk
    Task2 getCredentials();

    @KeepForSdk
    String getId();

    @Nullable
    @KeepForSdk
    String getToken();

    @KeepForSdk
    void setListener(CredentialsListener listener);

    @KeepForSdk
    void store(@NonNull String name, @NonNull String value) throws IOException;
}
