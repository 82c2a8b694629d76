/*
 * Singleton that builds the web redirect address from configured server settings. It walks each
 * level of configuration and stops at the first missing one.
 */
package com.galdalor.android.identity;

import android.net.Uri;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.configurations.BBExperienceConfiguration;
import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Provides the `Uri` of the web application: the Backbase experience server URL with a `web` path appended.
 * Returns null and logs a warning when no server URL is configured.
 */
public final class WebRedirectUriProvider implements UriProvider {
    @NotNull
    public static final WebRedirectUriProvider INSTANCE = new WebRedirectUriProvider();

    private WebRedirectUriProvider() {
    }

    @Nullable
    @Override
    public Uri getUri() {
        Uri uri = null;
        Backbase backbase = Backbase.getInstance();
        // Each step tolerates a null from the step before. A missing instance, configuration or
        // experience configuration therefore leads to the warning branch rather than an exception.
        BBConfiguration configuration = backbase != null ? backbase.getConfiguration() : null;
        BBExperienceConfiguration experienceConfiguration = configuration != null
                ? configuration.getExperienceConfiguration() : null;
        String serverURL = experienceConfiguration != null ? experienceConfiguration.getServerURL() : null;
        if (serverURL != null) {
            // appendPath adds one segment after any existing path, so a server URL whose path is
            // /api gives /api/web.
            uri = Uri.parse(serverURL).buildUpon().appendPath("web").build();
        } else {
            // The log tag is derived from this object's type, and the method then returns null.
            BBLogger.warning(TypeNames.describeType(this), "Server URL isn't set in Backbase.configuration(). User " +
                    "will not be redirected to WEB for requested action");
        }
        return uri;
    }

}
