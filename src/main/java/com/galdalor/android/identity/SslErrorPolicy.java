package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

/**
 * Decides on an SSL error in an SDK web view. No error is let through: the load is refused and
 * reported to the security-violation listener.
 */
public final class SslErrorPolicy {
    private final ExternalLibraries notifier;

    public SslErrorPolicy(@NonNull ExternalLibraries notifier) {
        this.notifier = notifier;
    }

    /**
     * Whether a web view may load the URL: always, unless the security configuration blocks web
     * view requests; then only local content and the allowed domains.
     */
    public boolean canLoad(@NonNull String url) {
        com.galdalor.android.configurations.BBConfiguration configuration =
                com.galdalor.android.configurations.inner.BBConfigurationManager.getConfiguration();
        if (!configuration.getSecurity().isBlockWebViewRequests()) {
            return true;
        }
        return url.startsWith("file://") || url.startsWith(configuration.getContextRoot())
                || UrlPatternMatcher.isUrlAllowed(url, configuration.getSecurity().getAllowedDomains());
    }

    public boolean shouldProceed() {
        return false;
    }

    public void checkCertificate(@NonNull String url, @NonNull SslViolationCallback callback) {
        notifier.notifySecurityViolation(new Response("SSL error for " + url, ErrorCodes.INVALID_CONFIGURATION));
        callback.onResult(false);
    }
}
