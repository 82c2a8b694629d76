/*
 * A named preference whose default is a string list, or null when built with the one-argument
 * constructor; resolve returns the stored string unchanged.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class StringListPreference extends StringPreferenceBase {

    public StringListPreference(String key) {
        super(key, null);
    }

    public StringListPreference(String key, List<String> defaultValue) {
        // The raw List cast lets the typed list pass to the base constructor unchanged.
        super(key, (List) defaultValue);
    }

    @Override
    public String resolve(String value) {
        return value;
    }
}
