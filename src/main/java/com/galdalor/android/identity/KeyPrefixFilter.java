package com.galdalor.android.identity;

import java.util.Map;

/**
 * Matches map entries whose key starts with the base path.
 */
public final class KeyPrefixFilter implements ValueCallback {
    final String basePath;

    public KeyPrefixFilter(final FileHashChecker owner, final String basePath) {
        this.basePath = basePath;
    }

    @Override
    public Object call(Object entry) {
        // A key that is not a String throws ClassCastException, and a null key throws
        // NullPointerException.
        return ((String) ((Map.Entry) entry).getKey()).startsWith(basePath);
    }
}
