package com.galdalor.android.configurations;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.ArrayList;
import java.util.List;

/**
 * The "sslPinning" block of the security configuration: the pinned certificate assets, the
 * domains left out of pinning, and whether the device's own chain is checked as well.
 */
@DoNotObfuscate
public class SslPinning {
    private List<String> certificates = new ArrayList<>();
    private List<String> domainExceptions = new ArrayList<>();
    private boolean deviceChainChecked;

    public List<String> getCertificates() {
        return certificates == null ? new ArrayList<>() : certificates;
    }

    public List<String> getDomainExceptions() {
        return domainExceptions == null ? new ArrayList<>() : domainExceptions;
    }

    public boolean isDeviceChainChecked() {
        return deviceChainChecked;
    }
}
