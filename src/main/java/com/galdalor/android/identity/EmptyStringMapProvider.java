/*
 * Map provider that returns the shared immutable empty map on each call, so callers cannot add
 * entries through it.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.Map;

public final class EmptyStringMapProvider implements StringMapProvider {
    @Override
    public Map<String, String> getMap() {
        return Collections.emptyMap();
    }
}
