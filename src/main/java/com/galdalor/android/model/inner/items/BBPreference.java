package com.galdalor.android.model.inner.items;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * A name/value preference of a model item (page, widget, container), as the model JSON holds it.
 */
@DoNotObfuscate
public class BBPreference {
    private String name;
    private String value;

    public BBPreference(@NonNull String name, @Nullable String value) {
        this.name = name;
        this.value = value;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    public void setValue(@Nullable String value) {
        this.value = value;
    }
}
