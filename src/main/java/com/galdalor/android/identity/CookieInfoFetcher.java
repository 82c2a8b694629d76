/*
 * Implements the cookie-info source without fetching anything. After checking that its three
 * arguments are not null, fetchCookieInfo always invokes onError and never onSuccess, and
 * getCookieConfig always returns null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CookieInfoFetcher implements CookieInfoSource {

    @Override public void fetchCookieInfo(@NotNull String cookieInfoURL, @NotNull SingleArgBlock onSuccess, @NotNull Function0 onError) {
        Intrinsics.checkNotNullParameter(cookieInfoURL, "cookieInfoURL");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        onError.invoke();
    }

    @Override
    @Nullable
    public CookieLabels getCookieConfig() {
        return null;
    }
}
