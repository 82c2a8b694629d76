// Stand-in for com.usercentrics.sdk.UsercentricsOptions (Usercentrics SDK), which the registry does
// not serve. What UsercentricsSdkInitializer passes to Usercentrics.initialize; the stand-in uses
// the setting id (one store per setting) and the default language.
package com.usercentrics.sdk;

import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel;

/**
 * Keeps the options as given, except that a null settingsId or defaultLanguage becomes an empty
 * string. Usercentrics.initialize reads only those two.
 */
public final class UsercentricsOptions {
    private final String settingsId;
    private final String defaultLanguage;
    private final String version;
    private final long timeoutMillis;
    private final UsercentricsLoggerLevel loggerLevel;
    private final String ruleSetId;
    private final boolean consentMediation;

    public UsercentricsOptions(String settingsId, String defaultLanguage, String version, long timeoutMillis,
                               UsercentricsLoggerLevel loggerLevel, String ruleSetId, boolean consentMediation) {
        this.settingsId = settingsId == null ? "" : settingsId;
        this.defaultLanguage = defaultLanguage == null ? "" : defaultLanguage;
        this.version = version;
        this.timeoutMillis = timeoutMillis;
        this.loggerLevel = loggerLevel;
        this.ruleSetId = ruleSetId;
        this.consentMediation = consentMediation;
    }

    public String getSettingsId() { return settingsId; }
    public String getDefaultLanguage() { return defaultLanguage; }
    public String getVersion() { return version; }
    public long getTimeoutMillis() { return timeoutMillis; }
    public UsercentricsLoggerLevel getLoggerLevel() { return loggerLevel; }
    public String getRuleSetId() { return ruleSetId; }
    public boolean getConsentMediation() { return consentMediation; }
}
