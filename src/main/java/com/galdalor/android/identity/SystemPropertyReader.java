/*
 * Reads JVM system properties by name, with shortcuts for the http.agent and java.vm.version keys.
 * Each returns null when the property is unset.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

public final class SystemPropertyReader {
    @Nullable
    public String getSystemProperty(String name) {
        return System.getProperty(name);
    }

    @Nullable
    public String getUserAgent() {
        return getSystemProperty("http.agent");
    }

    @Nullable
    public String getVmVersion() {
        return getSystemProperty("java.vm.version");
    }
}
