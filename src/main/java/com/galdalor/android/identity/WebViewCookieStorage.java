/*
 * Stores and reads cookies through the shared WebView CookieManager, so WebViews in the app see
 * them. The setters return false without touching the store when the cookie or URL is null or
 * empty. The session cookie is set against the server URL from the global experience
 * configuration.
 */
package com.galdalor.android.identity;

import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.session.CookieStorage;

public final class WebViewCookieStorage implements CookieStorage {
	@Override
	@Nullable
	public String getCookie(@NonNull final String serverUrl) {
		return CookieManager.getInstance().getCookie(serverUrl);
	}

	@Override
	public void removeCookies() {
		// A null callback means the caller is not told when the removal finishes.
		CookieManager.getInstance().removeAllCookies(null);
	}

	@Override
	public boolean setCookieForURL(@Nullable String cookie, @NonNull String url) {
		if (cookie != null && !cookie.isEmpty() && url != null && !url.isEmpty()) {
			CookieManager.getInstance().setCookie(url, cookie);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean setSessionCookie(@Nullable final String sessionCookie) {
		if (sessionCookie != null && !sessionCookie.isEmpty()) {
			CookieManager.getInstance().setCookie(Backbase.getInstance().getConfiguration().getExperienceConfiguration().getServerURL(), sessionCookie);
			return true;
		} else {
			return false;
		}
	}
}
