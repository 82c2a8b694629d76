/*
 * Security settings: allowed domains, allowed resource servers, allowed app signatures, asset
 * hashes, SSL pinning and a flag for blocking WebView requests. The lists start empty and the flag
 * starts false. BBConfiguration.getExperienceConfiguration adds OAuth2 and identity hosts through
 * the add methods.
 */
package com.galdalor.android.configurations;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@DoNotObfuscate
public class Security {

    private List<String> allowedDomains;
    /**
     * Has no default, so getHashes returns null until setAssetsHashes is called.
     */
    private Map<String, String> assetsHashes;
    private SslPinning sslPinning;
    private boolean blockWebViewRequests;
    private List<String> allowedResourceServers;
    private List<String> allowedAppSignatures;

    public Security() {
        this.allowedDomains = new ArrayList<>();
        this.sslPinning = new SslPinning();
        this.blockWebViewRequests = false;
        this.allowedResourceServers = new ArrayList<>();
        this.allowedAppSignatures = new ArrayList<>();
    }

    /**
     * A linear contains check keeps entries unique, so the same URL added twice appears once.
     * addDomainAccess works the same way on the domain list.
     */
    public void addAllowedResourceServers(String allowedResourceServer) {
        if (!getAllowedResourceServers().contains(allowedResourceServer)) {
            getAllowedResourceServers().add(allowedResourceServer);
        }
    }

    public void addDomainAccess(String allowedDomain) {
        if (!getAllowedDomains().contains(allowedDomain)) {
            getAllowedDomains().add(allowedDomain);
        }
    }

    public List<String> getAllowedAppSignatures() {
        return allowedAppSignatures;
    }

    public List<String> getAllowedDomains() {
        return allowedDomains;
    }

    public List<String> getAllowedResourceServers() {
        return allowedResourceServers;
    }

    public Map<String, String> getHashes() {
        return assetsHashes;
    }

    public SslPinning getSslPinning() {
        return sslPinning;
    }

    public boolean isBlockWebViewRequests() {
        return blockWebViewRequests;
    }

    /**
     * Replaces the list object itself, and later addDomainAccess calls append to the list passed
     * in here.
     */
    public void setAllowedDomains(List<String> allowedDomains) {
        this.allowedDomains = allowedDomains;
    }

    public void setAssetsHashes(Map<String, String> assetsHashes) {
        this.assetsHashes = assetsHashes;
    }

    public void setSslPinning(SslPinning sslPinning) {
        this.sslPinning = sslPinning;
    }
}
