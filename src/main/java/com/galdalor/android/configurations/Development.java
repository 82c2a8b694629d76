/*
 * Development options: a debug flag, a debug context root, permission for untrusted certificates
 * and experimental settings. BBConfiguration and BBExperienceConfiguration use the context root
 * only when debugging is enabled.
 */
package com.galdalor.android.configurations;

import com.galdalor.android.configurations.experimental.Experimental;
import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
public class Development {

    private boolean allowUntrustedCertificates;
    private Experimental experimental;
    private String contextRoot;
    private boolean debugEnable;

    /**
     * Null and empty both come back as "", so callers can call isEmpty without a null check.
     */
    public String getDebugContextRoot() {
        return contextRoot != null && !contextRoot.isEmpty()
                ? contextRoot
                : "";
    }

    public Experimental getExperimental() {
        return experimental;
    }

    public boolean isAllowUntrustedCertificates() {
        return allowUntrustedCertificates;
    }

    public boolean isDebugEnabled() {
        return debugEnable;
    }

    public void setAllowUntrustedCertificates(boolean allowUntrustedCertificates) {
        this.allowUntrustedCertificates = allowUntrustedCertificates;
    }

    public void setContextRoot(String contextRoot) {
        this.contextRoot = contextRoot;
    }
}
