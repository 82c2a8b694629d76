/*
 * Holds targeting parameters and runs the two server calls that use them. putParameter and
 * removeParameter rewrite each key, colons to hyphens and then spaces to underscores, so both
 * methods address the same stored key. executeTargeting sends the parameters and the server cookie
 * through a request chosen for the configured experience version. selectAlternative records the
 * container and its fallback child, then sends the children's rule sets. Each method reports an
 * unsupported version or container through the listener's error callback; otherwise it starts a
 * ServerRequestWorker whose callback gets this manager, whose static getters expose the recorded
 * containers.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.networking.targeting.SelectTargetingBody;
import com.galdalor.android.listeners.OnTargetingAlternativeSelected;
import com.galdalor.android.listeners.OnTargetingExecute;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.response.Response;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TargetingManager {
    private static final String keyPrefix = "r";
    private Renderable fallbackContainer;
    /**
     * Keys are stored in rewritten form; getParameters returns this live map, so entries put
     * through it skip the key rewrite.
     */
    private final Map<String, String> parameters = new HashMap();
    private Renderable targetingContainer;

    public static Renderable getFallbackContainer(TargetingManager targetingManager) {
        return targetingManager.fallbackContainer;
    }

    public static String getKeyPrefix() {
        return keyPrefix;
    }

    public static Renderable getTargetingContainer(TargetingManager targetingManager) {
        return targetingManager.targetingContainer;
    }

    @Nullable
    public String removeParameter(@NonNull String key) {
        // Example: key "a b:c" becomes "a b-c" and then "a_b-c", so removal finds what put stored
        // under the same raw key.
        return (String) this.parameters.remove(key.replace(":", "-").replace(" ", "_"));
    }

    @Nullable
    public String putParameter(@NonNull String key, @Nullable String value) {
        return (String) this.parameters.put(key.replace(":", "-").replace(" ", "_"), value);
    }

    public void executeTargeting(@NonNull final OnTargetingExecute onTargetingExecute) {
        BBConfiguration configuration = BBConfigurationManager.getConfiguration();
        AbstractConnectionRequest executeRequest = ExperienceVersionRegistry.resolveConnectionRequest(configuration);
        if (executeRequest == null) {
            // When no request exists for the configured version, the listener gets an
            // INVALID_VERSION error and nothing is sent.
            onTargetingExecute.onError(new Response("Targeting execute is not supported on CXP version " + configuration.getExperienceConfiguration().getVersion(), ErrorCodes.INVALID_VERSION));
            return;
        }
        new ServerRequestWorker(executeRequest.createConnection(this.parameters, Backbase.getInstance().getBBCookieStorageManager().getCookieForServerURL()), new TargetingExecuteCallback(this, onTargetingExecute)).start();
    }

    public void selectAlternative(@NonNull Renderable renderable, @NonNull Map<String, List<String>> map, @NonNull final OnTargetingAlternativeSelected onTargetingAlternativeSelected) {
        // The container is recorded even when it turns out to have no fallback child and an error
        // is reported.
        this.targetingContainer = renderable;
        boolean hasFallback = false;
        Iterator<Renderable> iterator = renderable.getChildren().iterator();
        // Stops at the first child that has a fallback preference, so later ones are ignored;
        // fallbackContainer keeps its old value when no child has one.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Renderable child = iterator.next();
            if (child.getPreference("fallback") != null) {
                this.fallbackContainer = child;
                hasFallback = true;
                break;
            }
        }
        if (hasFallback) {
            BBConfiguration configuration = BBConfigurationManager.getConfiguration();
            TargetingUrlFactory selectRequest = ExperienceVersionRegistry.resolveTargetingUrlFactory(configuration);
            String experience = configuration.getExperienceConfiguration().getExperience();
            SelectTargetingBody selectTargetingBody = new SelectTargetingBody();
            selectTargetingBody.setExperienceName(experience);
            selectTargetingBody.setEntries(map);
            // Only children with a ruleSet preference add a rule, keyed by the child's id; the
            // fallback child is included if it has one.
            for (Renderable child : renderable.getChildren()) {
                if (child.getPreferences().containsKey("ruleSet")) {
                    selectTargetingBody.addAlternativeRule(child.getId(), child.getPreference("ruleSet"));
                }
            }
            NetworkConnector networkConnector = null;
            if (selectRequest != null) {
                networkConnector = selectRequest.createConnection(selectTargetingBody, Backbase.getInstance().getBBCookieStorageManager().getCookieForServerURL());
            }
            // Covers both a missing factory for the version and a factory that returns no
            // connector; both report GENERAL_TARGETING_ERROR.
            if (networkConnector == null) {
                onTargetingAlternativeSelected.onTargetingError(renderable, new Response("Targeting select alternative is not supported on CXP version " + configuration.getExperienceConfiguration().getVersion(), ErrorCodes.GENERAL_TARGETING_ERROR));
                return;
            }
            new ServerRequestWorker(networkConnector, new TargetingRequestListener(this, onTargetingAlternativeSelected)).start();
            return;
        }
        onTargetingAlternativeSelected.onTargetingError(renderable, new Response("Renderable is not a targeting container", ErrorCodes.GENERAL_TARGETING_ERROR));
    }

    public void clearParameters() {
        this.parameters.clear();
    }

    @NonNull
    public Map<String, List<String>> getEntriesAsLists() {
        HashMap hashMap = new HashMap();
        // Each parameter becomes a one-element list, so {"k": "v"} gives {"k": ["v"]}, and a null
        // value gives a list that holds null. The returned map is always new, so changing it does
        // not touch the parameters.
        if (!this.parameters.isEmpty()) {
            for (String next : this.parameters.keySet()) {
                hashMap.put(next, Collections.singletonList(this.parameters.get(next)));
            }
            return hashMap;
        }
        return new HashMap();
    }

    @NonNull
    public Map<String, String> getParameters() {
        return this.parameters;
    }
}
