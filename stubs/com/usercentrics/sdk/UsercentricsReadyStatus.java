// Stand-in for com.usercentrics.sdk.UsercentricsReadyStatus (Usercentrics SDK), which the registry
// does not serve. What Usercentrics.isReady reports.
package com.usercentrics.sdk;

import java.util.List;

public final class UsercentricsReadyStatus {
    private final boolean shouldCollectConsent;
    private final List<UsercentricsServiceConsent> consents;

    public UsercentricsReadyStatus(boolean shouldCollectConsent, List<UsercentricsServiceConsent> consents) {
        this.shouldCollectConsent = shouldCollectConsent;
        this.consents = consents;
    }

    public boolean getShouldCollectConsent() { return shouldCollectConsent; }
    public List<UsercentricsServiceConsent> getConsents() { return consents; }
}
