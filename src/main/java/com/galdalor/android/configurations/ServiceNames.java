/*
 * Names of the server services for content, version management, portals and targeting. Each name
 * is given a default in the constructor and can be replaced on its own through its setter.
 */
package com.galdalor.android.configurations;

import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
public class ServiceNames {

    private String content;
    private String versionManagement;
    private String portal;
    private String targeting;

    /**
     * These defaults apply until a setter overrides a name. The getters return null only if a
     * setter has stored null.
     */
    public ServiceNames() {
        content = "contentservices";
        versionManagement = "versionmanagement-persistence-service";
        portal = "portals";
        targeting = "targeting";
    }

    public String getContent() {
        return content;
    }

    public String getPortal() {
        return portal;
    }

    public String getTargeting() {
        return targeting;
    }

    public String getVersionManagement() {
        return versionManagement;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPortal(String portal) {
        this.portal = portal;
    }

    public void setTargeting(String targeting) {
        this.targeting = targeting;
    }

    public void setVersionManagement(String versionManagement) {
        this.versionManagement = versionManagement;
    }
}
