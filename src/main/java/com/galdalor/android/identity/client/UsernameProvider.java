package com.galdalor.android.identity.client;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Supplies the username of the current user to the challenge handlers that need it.
 */
@DoNotObfuscate
public interface UsernameProvider {
    @Nullable
    char[] getUsername();
}
