// Stand-in for com.usercentrics.sdk.UsercentricsServiceConsent (Usercentrics SDK), which the registry
// does not serve. One service's consent as the store reports it; decided is false until the user
// accepted or denied it.
package com.usercentrics.sdk;

public final class UsercentricsServiceConsent {
    private final String templateId;
    private final String dataProcessor;
    private final boolean status;
    private final boolean decided;

    public UsercentricsServiceConsent(String templateId, String dataProcessor, boolean status, boolean decided) {
        this.templateId = templateId;
        this.dataProcessor = dataProcessor;
        this.status = status;
        this.decided = decided;
    }

    public String getTemplateId() { return templateId; }
    public String getDataProcessor() { return dataProcessor; }
    public boolean getStatus() { return status; }
    public boolean isDecided() { return decided; }

    @Override
    public String toString() {
        return "UsercentricsServiceConsent(templateId=" + templateId + ", status=" + status + ", decided=" + decided + ")";
    }
}
