// Stand-in for com.usercentrics.sdk.Usercentrics (Usercentrics consent SDK), which the registry does
// not serve. Entry point of a small consent store (UsercentricsSDK): initialize opens the store of
// the given setting, getInstance returns it, isReady reports whether consent must still be asked.
// The services of a setting come from the stand-in's own settings table (SETTINGS), in place of the
// settings the SDK fetches from its service.
package com.usercentrics.sdk;

import android.content.Context;

import com.usercentrics.sdk.errors.UsercentricsError;

import kotlin.jvm.functions.Function1;

public final class Usercentrics {
    private static UsercentricsSDK sdk;

    /** The stand-in's settings: setting id (the config's usercentricsSettingId) to its services (template id, name). */
    private static final java.util.Map<String, String[][]> SETTINGS = java.util.Collections.singletonMap(
            "standin-settings", new String[][] {{"ze3Iyetr", "Piwik PRO"}});

    private Usercentrics() {
    }

    public static synchronized void initialize(Context context, UsercentricsOptions options) {
        sdk = new UsercentricsSDK(context.getApplicationContext()
                .getSharedPreferences("usercentrics_" + options.getSettingsId(), Context.MODE_PRIVATE),
                options.getDefaultLanguage());
        String[][] services = SETTINGS.get(options.getSettingsId());
        if (services != null) {
            for (String[] service : services) {
                sdk.registerService(service[0], service[1]);
            }
        }
    }

    /** Calls onSuccess with the current status once initialized, else onFailure. */
    public static void isReady(Function1<? super UsercentricsReadyStatus, ?> onSuccess,
                               Function1<? super UsercentricsError, ?> onFailure) {
        UsercentricsSDK current = sdk;
        if (current == null) {
            onFailure.invoke(new UsercentricsError("Usercentrics is not initialized"));
        } else {
            onSuccess.invoke(new UsercentricsReadyStatus(current.shouldCollectConsent(), current.getConsents()));
        }
    }

    public static UsercentricsSDK getInstance() {
        UsercentricsSDK current = sdk;
        if (current == null) {
            throw new IllegalStateException("Usercentrics is not initialized");
        }
        return current;
    }

    /** Forgets the instance; the stored decisions stay. */
    public static synchronized void reset() {
        sdk = null;
    }
}
