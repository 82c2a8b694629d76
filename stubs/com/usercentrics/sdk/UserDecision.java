// Stand-in for com.usercentrics.sdk.UserDecision (Usercentrics SDK), which the registry does not
// serve. The user's accept (true) or deny (false) for one service.
package com.usercentrics.sdk;

public final class UserDecision {
    private final String templateId;
    private final boolean consent;

    public UserDecision(String templateId, boolean consent) {
        this.templateId = templateId;
        this.consent = consent;
    }

    public String getTemplateId() { return templateId; }
    public boolean getConsent() { return consent; }
}
