/*
 * Connection settings for the experience server: server URL, API and remote context roots, CSRF
 * and session cookie names, local model path, navigation mode, and optional identity and OAuth2
 * sections. Settings left unset fall back to computed values. Cookie and header names are chosen
 * from the configured version, and the remote root falls back to the server URL. The local model
 * path substitutes a context root taken from the parent BBConfiguration. Reading a missing server
 * URL or local model path throws MissingConfigurationException.
 */
package com.galdalor.android.configurations;

import androidx.annotation.NonNull;

import com.galdalor.android.core.errorhandling.MissingConfigurationException;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.core.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

@DoNotObfuscate
public class BBExperienceConfiguration {

    public static final String AUTHORIZATION = "Authorization";
    public static final String X_AUTH_TOKEN = "X-Auth-Token";
    private String serverURL;
    private String version;
    private String csrfHeaderName;
    private String csrfCookieName;
    private String sessionCookieName;

    private int preloadTimeout;
    private String remoteContextRoot;
    private String experience;
    private String localModelPath;
    private Authentication authentication;
    private Map<String, String> syncedPreferences;
    private ServiceNames serviceNames;
    private NavigationType navigationType;
    @SerializedName("identity")
    private BBIdentityConfiguration identity;
    @SerializedName("oAuth2")
    private BBOAuth2Configuration oAuth2;
    /**
     * Marked transient, so Gson neither reads nor writes it.
     * BBConfiguration.getExperienceConfiguration sets it, and it must be set before
     * getLocalModelPath runs.
     */
    private transient BBConfiguration parent;
    private String userAgentAppAlias;

    /**
     * Defaults are the fixed version string, a preload timeout of 10, empty synced preferences,
     * default service names, default authentication and tree navigation.
     */
    public BBExperienceConfiguration() {
        this.version = "5.7.2";
        this.preloadTimeout = 10;
        syncedPreferences = new HashMap<>();
        serviceNames = new ServiceNames();
        authentication = new Authentication();
        navigationType = NavigationType.TREE;
    }

    public String getApiRoot() {
        // Inherits getServerURL's slash stripping, and its exception when no server URL is set.
        return getServerURL() + "/api";
    }

    public Authentication getAuthentication() {
        return authentication;
    }

    public String getCsrfCookieName() {
        // An explicit name always wins. Otherwise, if StringUtils.compareVersion("6.0", version)
        // returns zero or more, XSRF-TOKEN is chosen, and any other result gives BBXSRF. The
        // header-name and session-cookie getters follow the same pattern.
        if (csrfCookieName != null) {
            return csrfCookieName;
        } else {
            return StringUtils.compareVersion("6.0", version) >= 0 ? "XSRF-TOKEN" : "BBXSRF";
        }
    }

    public String getCsrfHeaderName() {
        if (csrfHeaderName != null) {
            return csrfHeaderName;
        } else {
            return StringUtils.compareVersion("6.0", version) >= 0 ? "X-XSRF-TOKEN" : "X-BBXSRF";
        }
    }

    public String getExperience() {
        return experience;
    }

    /**
     * Returns the SDK configuration for Identity Manager.
     *
     * @return BBIdentityConfiguration for Identity Manager, or null if not configured.
     */
    public BBIdentityConfiguration getIdentityConfig() {
        return identity;
    }

    public void setIdentityConfig(final BBIdentityConfiguration identity) {
        this.identity = identity;
    }

    public String getLocalModelPath() {
        // Throws when the path is unset, and needs parent to be set, since the branch below reads
        // it.
        if (localModelPath == null) {
            throw new MissingConfigurationException("Configuration missing: local model path");
        }
        // Replaces every $(contextRoot) placeholder. With debugging on and a non-empty debug root,
        // that root is used; otherwise the fixed default root is used. For example,
        // "$(contextRoot)/model.json" becomes "<debug root>/model.json" in debug mode.
        return (parent.getDevelopment().isDebugEnabled() &&
                !parent.getDevelopment().getDebugContextRoot().isEmpty())
                ? localModelPath.replace("$(contextRoot)", parent.getDevelopment().getDebugContextRoot())
                : localModelPath.replace("$(contextRoot)", "backbase");
    }

    public NavigationType getNavigationType() {
        return navigationType;
    }

    /**
     * Returns the SDK configuration for OAuth.
     *
     * @return BBOAuth2Configuration for OAuth, or null if not configured.
     */
    public BBOAuth2Configuration getOAuth2Config() {
        return oAuth2;
    }

    public void setOAuth2Config(final BBOAuth2Configuration oAuth2) {
        this.oAuth2 = oAuth2;
    }

    public BBConfiguration getParent() {
        return this.parent;
    }

    public int getPreloadTimeout() {
        return preloadTimeout;
    }

    public String getRemoteContextRoot() {
        // A null or empty remote root falls back to getServerURL, which can throw. A set value has
        // trailing slashes removed through the same helper.
        return (remoteContextRoot == null || remoteContextRoot.isEmpty())
                ? getServerURL()
                : StringUtils.removeAllSlashesAtEndOfString(remoteContextRoot);
    }

    @NonNull
    public String getServerURL() {
        // This is a required setting: a null value throws instead of producing a default.
        if (serverURL == null) {
            throw new MissingConfigurationException("Configuration missing: serverUrl");
        }
        // Slashes at the end are stripped so that callers such as getApiRoot can append a path.
        return StringUtils.removeAllSlashesAtEndOfString(serverURL);
    }

    public ServiceNames getServiceNames() {
        return serviceNames;
    }

    public String getSessionCookieName() {
        if (sessionCookieName != null) {
            return sessionCookieName;
        } else {
            return StringUtils.compareVersion("6.0", version) >= 0 ? AUTHORIZATION : X_AUTH_TOKEN;
        }
    }

    public Map<String, String> getSyncedPreferences() {
        return syncedPreferences;
    }

    public String getUserAgentAppAlias() {
        return userAgentAppAlias;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Only GRAPH enables flow navigation; the default TREE does not.
     */
    public boolean isFlowNavigationEnabled() {
        return NavigationType.GRAPH.equals(navigationType);
    }

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setCsrfCookieName(String csrfCookieName) {
        this.csrfCookieName = csrfCookieName;
    }

    public void setCsrfHeaderName(String csrfHeaderName) {
        this.csrfHeaderName = csrfHeaderName;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setLocalModelPath(String localModelPath) {
        this.localModelPath = localModelPath;
    }

    /**
     * Case-insensitive, so "graph" and "Graph" both map to GRAPH. An unknown name makes valueOf
     * throw IllegalArgumentException, and a null name throws NullPointerException.
     */
    public void setNavigationType(@NonNull final String navigationType) {
        this.navigationType = NavigationType.valueOf(navigationType.toUpperCase());
    }

    public void setParent(BBConfiguration bbConfiguration) {
        this.parent = bbConfiguration;
    }

    public void setRemoteContextRoot(String remoteContextRoot) {
        this.remoteContextRoot = remoteContextRoot;
    }

    public void setServerURL(String serverURL) {
        this.serverURL = serverURL;
    }

    public void setServiceNames(ServiceNames serviceNames) {
        this.serviceNames = serviceNames;
    }

    public void setSessionCookieName(String sessionCookieName) {
        this.sessionCookieName = sessionCookieName;
    }

    public void setSyncedPreferences(Map<String, String> syncedPreferences) {
        this.syncedPreferences = syncedPreferences;
    }

    public enum NavigationType {
        @SerializedName("tree")TREE,
        @SerializedName("graph") GRAPH
    }
}
