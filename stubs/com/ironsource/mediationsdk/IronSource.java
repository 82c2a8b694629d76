// Stand-in for com.ironsource.mediationsdk.IronSource (IronSource mediation SDK), which the registry
// does not serve. Its one caller, IronSourceConsentHandler, finds it by reflection and passes the
// user's consent on; the app shows no IronSource ads, so the values are only kept.
package com.ironsource.mediationsdk;

import java.util.HashMap;
import java.util.Map;

public final class IronSource {
    private static final Map<String, String> metaData = new HashMap<>();
    private static Boolean consent;

    private IronSource() {
    }

    public static synchronized void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static synchronized void setConsent(boolean consent) {
        IronSource.consent = consent;
    }
}
