// Stand-in for com.usercentrics.sdk.UsercentricsConsentUserResponse and UsercentricsUserInteraction
// (Usercentrics SDK), which the registry does not serve. What the first-layer dialog hands back.
package com.usercentrics.sdk;

import java.util.List;

public final class UsercentricsConsentUserResponse {
    public enum Interaction { ACCEPT_ALL, DENY_ALL, NO_INTERACTION }

    private final Interaction userInteraction;
    private final List<UsercentricsServiceConsent> consents;

    public UsercentricsConsentUserResponse(Interaction userInteraction, List<UsercentricsServiceConsent> consents) {
        this.userInteraction = userInteraction;
        this.consents = consents;
    }

    public Interaction getUserInteraction() { return userInteraction; }
    public List<UsercentricsServiceConsent> getConsents() { return consents; }
}
