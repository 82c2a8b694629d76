// Stand-in for com.usercentrics.sdk.UsercentricsSDK (Usercentrics consent SDK), which the registry
// does not serve. The consent store: one decision per service (by template id), kept in
// SharedPreferences. Services are those of the setting (Usercentrics.initialize) or decided here.
package com.usercentrics.sdk;

import android.content.SharedPreferences;

import com.usercentrics.sdk.errors.UsercentricsError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Keeps each decision in the given SharedPreferences: a string set of template ids, plus a name
 * and a boolean per id. A service counts as decided once its boolean key exists. getConsents sorts
 * by template id. acceptAll and denyAll decide each id in the stored set through saveDecisions,
 * which also adds ids it has not seen.
 */
public final class UsercentricsSDK {
    private static final String KEY_SERVICES = "services";
    private static final String KEY_NAME = "name.";
    private static final String KEY_STATUS = "consent.";

    private final SharedPreferences prefs;
    private String language;

    UsercentricsSDK(SharedPreferences prefs, String language) {
        this.prefs = prefs;
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    /** Takes the language; there is nothing to fetch, so onSuccess runs at once. */
    public void loadSettings(String language, Function0<?> onSuccess, Function1<? super UsercentricsError, ?> onError) {
        if (language != null && !language.isEmpty()) {
            this.language = language;
        }
        onSuccess.invoke();
    }

    public synchronized void registerService(String templateId, String name) {
        Set<String> services = services();
        services.add(templateId);
        prefs.edit().putStringSet(KEY_SERVICES, services).putString(KEY_NAME + templateId, name).apply();
    }

    public synchronized List<UsercentricsServiceConsent> getConsents() {
        List<String> ids = new ArrayList<>(services());
        Collections.sort(ids);
        List<UsercentricsServiceConsent> consents = new ArrayList<>();
        for (String id : ids) {
            consents.add(new UsercentricsServiceConsent(id, prefs.getString(KEY_NAME + id, id),
                    prefs.getBoolean(KEY_STATUS + id, false), prefs.contains(KEY_STATUS + id)));
        }
        return consents;
    }

    /** True while no service is known or one has no decision yet. */
    public boolean shouldCollectConsent() {
        List<UsercentricsServiceConsent> consents = getConsents();
        if (consents.isEmpty()) {
            return true;
        }
        for (UsercentricsServiceConsent consent : consents) {
            if (!consent.isDecided()) {
                return true;
            }
        }
        return false;
    }

    public List<UsercentricsServiceConsent> acceptAll() {
        return decideAll(true);
    }

    public List<UsercentricsServiceConsent> denyAll() {
        return decideAll(false);
    }

    public synchronized List<UsercentricsServiceConsent> saveDecisions(List<UserDecision> decisions) {
        Set<String> services = services();
        SharedPreferences.Editor editor = prefs.edit();
        for (UserDecision decision : decisions) {
            services.add(decision.getTemplateId());
            editor.putBoolean(KEY_STATUS + decision.getTemplateId(), decision.getConsent());
        }
        // apply() updates SharedPreferences' in-memory values at once, so the getConsents call
        // below already sees these decisions.
        editor.putStringSet(KEY_SERVICES, services).apply();
        return getConsents();
    }

    private synchronized List<UsercentricsServiceConsent> decideAll(boolean consent) {
        List<UserDecision> decisions = new ArrayList<>();
        for (String id : services()) {
            decisions.add(new UserDecision(id, consent));
        }
        return saveDecisions(decisions);
    }

    private Set<String> services() {
        return new HashSet<>(prefs.getStringSet(KEY_SERVICES, Collections.<String>emptySet()));
    }
}
