/*
 * A setting whose stored text is used as its value unchanged; without a given default, the default
 * is null.
 */
package com.galdalor.android.identity;

public final class StringSetting extends Setting {
    public StringSetting(String key) {
        this(key, null);
    }

    public StringSetting(String key, String defValue) {
        super(key, defValue);
    }

    @Override
    public String parse(String raw) {
        // Returns the raw text as it is, null included, since no conversion is needed.
        return raw;
    }
}
