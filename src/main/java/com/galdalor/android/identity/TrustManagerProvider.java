/*
 * Declares how trust managers are obtained for a context and a list of fingerprint strings;
 * implementations may fail with GeneralSecurityException or IOException.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import javax.net.ssl.TrustManager;

public interface TrustManagerProvider {
    @NonNull
    TrustManager[] getTrustManagers(@NonNull final Context context,
            @NonNull final List<String> fingerprints) throws GeneralSecurityException, IOException;
}
