/*
 * Returns the shared, unmodifiable empty list from Collections on every call, so callers cannot
 * add strings to it.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;

public final class EmptyStringProvider implements StringProvider {
    @Override
    public List<String> getStrings() {
        return Collections.emptyList();
    }
}
