package com.galdalor.android.core.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Where the SDK keeps the cookies of its server sessions.
 */
@DoNotObfuscate
public interface CookieStorage {

    @Nullable
    String getCookie(@NonNull String url);

    void removeCookies();

    boolean setCookieForURL(@Nullable String cookie, @NonNull String url);

    boolean setSessionCookie(@Nullable String cookie);
}
