/*
 * Root configuration that groups the experience, development, template, security and HSDK
 * sections, each given defaults in the constructor. On every call, getExperienceConfiguration
 * links the experience section back to this object. It also adds the OAuth2 token endpoint origin
 * and the identity base URL to the security lists. getLocalModelPath on the experience section
 * depends on that link. Getters return the live section objects, so changes made through them
 * alter this configuration.
 */
package com.galdalor.android.configurations;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@DoNotObfuscate
public class BBConfiguration {

    private static final String TAG = BBConfiguration.class.getSimpleName();

    private BBExperienceConfiguration backbase;
    private Development development;
    private Map<String, Object> custom;
    private Template template;
    private Security security;
    private HSDK hsdk;
    private String bankTimeZone;
    private List<String> defaultJsLibraries = new ArrayList<>();

    public BBConfiguration() {
        this.development = new Development();
        this.custom = new HashMap<>();
        this.backbase = new BBExperienceConfiguration();
        this.template = new Template();
        this.security = new Security();
        this.hsdk = new HSDK();
    }

    /**
     * Takes the source's section objects by reference, not as copies. Calling the source's
     * getExperienceConfiguration also points the shared experience section's parent at the source
     * and updates the source's security. The custom map and the JS library list are left
     * unchanged.
     */
    public void copy(BBConfiguration configCopy) {
        this.backbase = configCopy.getExperienceConfiguration();
        this.development = configCopy.getDevelopment();
        this.template = configCopy.getTemplate();
        this.security = configCopy.getSecurity();
        this.hsdk = configCopy.getHsdk();
        this.bankTimeZone = configCopy.getBankTimeZone();
    }

    public String getBankTimeZone() {
        return bankTimeZone;
    }

    /**
     * The debug context root is used only when debugging is on and that root is non-empty;
     * otherwise the bundled asset root is used.
     */
    public String getContextRoot() {
        return development.isDebugEnabled() && !getDevelopment().getDebugContextRoot().isEmpty()
                ? getDevelopment().getDebugContextRoot()
                : "file:///android_asset/backbase";
    }

    public Map<String, Object> getCustom() {
        return custom;
    }

    /**
     * Fills the four default paths lazily when the list is empty and returns the live list.
     * Entries that callers add therefore persist and prevent the refill.
     */
    public List<String> getDefaultJsLibraries() {
        if (defaultJsLibraries.isEmpty()) {
            defaultJsLibraries.add("backbase/web-sdk-mobile/dist/web-sdk-mobile.min.js");
            defaultJsLibraries.add("backbase/web-sdk-mobile/dist/fetch.js");
            defaultJsLibraries.add("backbase/web-sdk-mobile/dist/promise.min.js");
            defaultJsLibraries.add("backbase/web-sdk-mobile/dist/portal-client-shim.js");
        }
        return defaultJsLibraries;
    }

    public Development getDevelopment() {
        return development;
    }

    public BBExperienceConfiguration getExperienceConfiguration() {
        // Repeated on every call so that the parent link points at this instance.
        backbase.setParent(this);

        final BBOAuth2Configuration oAuth2 = backbase.getOAuth2Config();
        if (oAuth2 != null) {
            try {
                URL url = new URL(oAuth2.getTokenEndpoint());
                String domain = String.format("%s://%s", url.getProtocol(), url.getHost());
                if (url.getPort() != -1) {
                    domain = domain + ":" + url.getPort();
                }
                // addDomainAccess skips duplicates, so repeated calls do not grow the list.
                security.addDomainAccess(domain);
            } catch (MalformedURLException e) {
                // A malformed endpoint is logged and skipped, and the experience section is still
                // returned.
                BBLogger.error(TAG, e, "Cannot add OAuth2 token endpoint host to domains whitelist");
            }
        }

        final BBIdentityConfiguration identity = backbase.getIdentityConfig();
        // The identity base URL is added unchanged, path included, to both the domain list and the
        // resource-server list.
        if (identity != null && identity.getBaseURL() != null) {
            security.addDomainAccess(identity.getBaseURL());
            security.addAllowedResourceServers(identity.getBaseURL());
        }

        return backbase;
    }

    public HSDK getHsdk() {
        return hsdk;
    }

    public Security getSecurity() {
        return security;
    }

    public Template getTemplate() {
        return template;
    }
}
