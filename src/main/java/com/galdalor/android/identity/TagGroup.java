/*
 * A key with a list of string values; of builds the TagGroupImpl implementation from both.
 */
package com.galdalor.android.identity;

import java.util.List;

public abstract class TagGroup {
    public static TagGroup of(final String key, final List<String> values) {
        return new TagGroupImpl(key, values);
    }

    public abstract List<String> getValues();

    public abstract String getKey();
}
