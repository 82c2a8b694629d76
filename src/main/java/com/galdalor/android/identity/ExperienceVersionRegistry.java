/*
 * Static registry of version-keyed implementations for building requests and URLs, with one map
 * per role. Each resolve method matches the configured experience version against the map's keys
 * with findVersion. It then sets the configuration on the single stored instance and returns it,
 * or returns null when no key fits. One instance per key is shared and reconfigured on every
 * resolve, so a later call with another configuration changes the object that earlier callers
 * hold.
 */
package com.galdalor.android.identity;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.core.utils.StringUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public abstract class ExperienceVersionRegistry {
    /**
     * Every map is filled once in the static block and is not modified elsewhere in this class;
     * keys are version strings that are compared only through findVersion.
     */
    private static Map<String, SecurityRequestFactory> sdkFactories = new LinkedHashMap();
    private static Map<String, LogoutRequestFactory> logoutFactories = new LinkedHashMap();
    private static Map<String, NetworkRequestFactory> networkRequestFactories = new LinkedHashMap();
    private static Map<String, ApiUrlProvider> experienceStatusFactories = new LinkedHashMap();
    private static Map<String, UrlBuilderBase> baseUrlBuilders = new LinkedHashMap();
    private static Map<String, UrlBuilder> urlBuilders = new LinkedHashMap();
    private static Map<String, BaseConnectionProvider> connectionProviders = new LinkedHashMap();
    private static Map<String, TargetingUrlFactory> targetingUrlFactories = new LinkedHashMap();
    private static Map<String, AbstractConnectionRequest> connectionRequests = new LinkedHashMap();
    private static Map<String, ServerUrlTemplate> serverUrlTemplates = new LinkedHashMap();

    static {
        // Roles register different sets of versions; a map with a single key, such as
        // connectionProviders, can only resolve to that key or to null.
        sdkFactories.put("5.0.0", new SpringSecurityRequestFactory());
        sdkFactories.put("5.7.2", new LegacySecurityRequest());
        sdkFactories.put("6.0.0", new LoginRequestFactory());
        logoutFactories.put("5.0.0", new LegacyLogoutRequest());
        logoutFactories.put("6.0.0", new LogoutRequest());
        networkRequestFactories.put("5.0.0", new ModelRequestSpec());
        networkRequestFactories.put("6.0.0", new ModelRequestFactory());
        experienceStatusFactories.put("5.0.0", new LegacyExperienceStatus());
        experienceStatusFactories.put("6.0.0", new ExperienceStatusUrl());
        baseUrlBuilders.put("5.6.0", new RepositoryUrlBuilder());
        baseUrlBuilders.put("5.9.0", new ContentStreamUrlProvider3());
        baseUrlBuilders.put("6.0.0", new ContentUrlProvider());
        baseUrlBuilders.put("6.0.13", new ContentStreamUrlProvider2());
        urlBuilders.put("5.6.0", new ContentAtomUrlFormat());
        urlBuilders.put("5.9.0", new GenericContentUrlFormat());
        urlBuilders.put("6.0.0", new AtomContentUrlFormat());
        urlBuilders.put("6.0.13", new ContentStreamUrlProvider());
        urlBuilders.put("6.1.0", new ContentStreamUrlBuilder());
        connectionProviders.put("6.0.14", new ContentConnectionProvider());
        targetingUrlFactories.put("6.0.0", new TargetingRequestFactory2());
        connectionRequests.put("6.0.0", new TargetingRequestFactory());
        serverUrlTemplates.put("6.0.0", new AuthStatusUrlProvider());
    }

    /**
     * Returns the shared instance after setConfiguration overwrites the configuration the previous
     * caller left on it, so callers with different configurations do not get separate objects.
     */
    public static AbstractConnectionRequest resolveConnectionRequest(BBConfiguration bbconfiguration) {
        String s = findVersion(connectionRequests.keySet(), bbconfiguration.getExperienceConfiguration().getVersion());
        if (s != null) {
            AbstractConnectionRequest abstractConnectionRequest = connectionRequests.get(s);
            abstractConnectionRequest.setConfiguration(bbconfiguration);
            return abstractConnectionRequest;
        }
        // Null goes straight back to the caller, for example when the configured version is not
        // 6.0.0 and compareVersion does not return -1 against 6.0.0.
        return null;
    }

    public static NetworkRequestFactory resolveNetworkRequestFactory(BBConfiguration bbconfiguration) {
        String s = findVersion(networkRequestFactories.keySet(), bbconfiguration.getExperienceConfiguration().getVersion());
        if (s != null) {
            NetworkRequestFactory networkRequestFactory = networkRequestFactories.get(s);
            networkRequestFactory.setConfiguration(bbconfiguration);
            return networkRequestFactory;
        }
        return null;
    }

    /**
     * sdkFactories has three keys; an exact match on 5.7.2 returns that entry without considering
     * the others.
     */
    public static SecurityRequestFactory resolveSecurityRequestFactory(BBConfiguration bbconfiguration) {
        String s = findVersion(sdkFactories.keySet(), bbconfiguration.getExperienceConfiguration().getVersion());
        if (s != null) {
            SecurityRequestFactory securityRequestFactory = sdkFactories.get(s);
            securityRequestFactory.setConfiguration(bbconfiguration);
            return securityRequestFactory;
        }
        return null;
    }

    public static LogoutRequestFactory resolveLogoutRequestFactory(BBConfiguration bbconfiguration) {
        String s = findVersion(logoutFactories.keySet(), bbconfiguration.getExperienceConfiguration().getVersion());
        if (s != null) {
            LogoutRequestFactory logoutRequestFactory = logoutFactories.get(s);
            logoutRequestFactory.setConfiguration(bbconfiguration);
            return logoutRequestFactory;
        }
        return null;
    }

    public static TargetingUrlFactory resolveTargetingUrlFactory(BBConfiguration bbconfiguration) {
        String s = findVersion(targetingUrlFactories.keySet(), bbconfiguration.getExperienceConfiguration().getVersion());
        if (s != null) {
            TargetingUrlFactory targetingUrlFactory = targetingUrlFactories.get(s);
            targetingUrlFactory.setConfiguration(bbconfiguration);
            return targetingUrlFactory;
        }
        return null;
    }

    public static ApiUrlProvider resolveExperienceStatusFactory(BBConfiguration bbconfiguration) {
        String s = findVersion(experienceStatusFactories.keySet(), bbconfiguration.getExperienceConfiguration().getVersion());
        if (s != null) {
            ApiUrlProvider experienceStatusFactory = experienceStatusFactories.get(s);
            experienceStatusFactory.setConfiguration(bbconfiguration);
            return experienceStatusFactory;
        }
        return null;
    }

    public static UrlBuilderBase resolveBaseUrlBuilder(BBConfiguration bbconfiguration) {
        String s = findVersion(baseUrlBuilders.keySet(), bbconfiguration.getExperienceConfiguration().getVersion());
        if (s != null) {
            UrlBuilderBase urlBuilderBase = baseUrlBuilders.get(s);
            urlBuilderBase.setConfiguration(bbconfiguration);
            return urlBuilderBase;
        }
        return null;
    }

    /**
     * Each call reconfigures the shared builder, so a builder kept from an earlier call carries
     * the most recent configuration passed here.
     */
    public static UrlBuilder resolveUrlBuilder(BBConfiguration bbconfiguration) {
        String s = findVersion(urlBuilders.keySet(), bbconfiguration.getExperienceConfiguration().getVersion());
        if (s != null) {
            UrlBuilder urlBuilder = urlBuilders.get(s);
            urlBuilder.setConfiguration(bbconfiguration);
            return urlBuilder;
        }
        return null;
    }

    /**
     * Only 6.0.14 is registered, so this gives that provider or null.
     */
    public static BaseConnectionProvider resolveConnectionProvider(BBConfiguration bbconfiguration) {
        String s = findVersion(connectionProviders.keySet(), bbconfiguration.getExperienceConfiguration().getVersion());
        if (s != null) {
            BaseConnectionProvider baseConnectionProvider = connectionProviders.get(s);
            baseConnectionProvider.setConfiguration(bbconfiguration);
            return baseConnectionProvider;
        }
        return null;
    }

    public static ServerUrlTemplate resolveServerUrlTemplate(BBConfiguration bbconfiguration) {
        String s = findVersion(serverUrlTemplates.keySet(), bbconfiguration.getExperienceConfiguration().getVersion());
        if (s != null) {
            ServerUrlTemplate serverUrlTemplate = serverUrlTemplates.get(s);
            serverUrlTemplate.setConfiguration(bbconfiguration);
            return serverUrlTemplate;
        }
        return null;
    }

    /**
     * Returns the first key that compareVersion reports equal to the version. Otherwise it gathers
     * each key for which compareVersion(version, key) is exactly -1 and returns the greatest of
     * them in String order, or null if none was gathered.
     */
    public static String findVersion(Set<String> set, String version) {
        TreeSet treeSet = new TreeSet();
        for (String key : set) {
            // Only the results -1 and 0 are acted on; any other result, including other negative
            // values, leaves the key out.
            int compareVersion = StringUtils.compareVersion(version, key);
            if (compareVersion == -1) {
                treeSet.add(key);
            } else if (compareVersion == 0) {
                return key;
            }
        }
        // TreeSet orders keys as plain strings, not by version parts. For urlBuilders, if 6.0.13
        // and 6.1.0 are gathered, the loop ends on 6.1.0. For keys 6.0.9 and 6.0.13 it would end
        // on 6.0.9, because '9' sorts after '1'.
        Iterator it = treeSet.iterator();
        String next = null;
        while (it.hasNext()) {
            next = (String) it.next();
        }
        return next;
    }
}
